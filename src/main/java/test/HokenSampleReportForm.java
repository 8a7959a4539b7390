/*
 * Fills one form template from the current record and prints it. output copies each named column
 * into the form field of the same name. It then draws a circle at two horizontal positions, with a
 * vertical position that depends on whether a column is empty, and prints and clears the fields.
 * The owner must call setCrForm and setCrDraw before initialize, which sizes the active printer's
 * form to the template, and before output.
 */
package test;

import jp.co.hos.coreports.CrDraw;
import jp.co.hos.coreports.CrForm;
import jp.co.hos.coreports.IRecordSet;
import jp.co.hos.coreports.IReportForm;
import jp.co.hos.coreports.events.IEventListener;
import jp.co.hos.coreports.exception.CrException;
import jp.co.hos.coreports.object.CrBarcodeField;
import jp.co.hos.coreports.object.CrCircle;
import jp.co.hos.coreports.object.CrImageField;
import jp.co.hos.coreports.object.CrPdf417Field;
import jp.co.hos.coreports.object.CrQRField;
import jp.co.hos.coreports.object.CrTextField;
import jp.co.hos.coreports.object.IField;

public class HokenSampleReportForm implements IReportForm {
    private CrDraw crDraw = null;
    private CrForm crForm = null;
    private CrCircle crCircle = null;

    public HokenSampleReportForm() {
        // One CrCircle is built here with fixed width 1100, height 400 and line width 60 and
        // reused for every draw. output changes only its start point.
        crCircle = new CrCircle();
        crCircle.setWidth(1100);
        crCircle.setHeight(400);
        crCircle.setLineWidth(60);
    }

    public void initialize() throws CrException {
		crDraw.getActivePrinter().setFormSize(crForm);
	}

    public void output(IRecordSet recordSet) throws CrException {
        try {
			// Each field name matches its CSV header. A header absent from SimpleCSVRecordSet's
			// map yields null, and setFieldData then leaves that field unchanged.
			setFieldData("月度", recordSet.getValue("月度"));
            setFieldData("支店名", recordSet.getValue("支店名"));
			setFieldData("支部", recordSet.getValue("支部"));
			setFieldData("取扱者", recordSet.getValue("取扱者"));
			setFieldData("契約番号", recordSet.getValue("契約番号"));
			setFieldData("証券番号1", recordSet.getValue("証券番号1"));

			setFieldData("年", recordSet.getValue("年"));
			setFieldData("月", recordSet.getValue("月"));
			setFieldData("日", recordSet.getValue("日"));
			
			setFieldData("被保険者", recordSet.getValue("被保険者"));
			setFieldData("保険契約者", recordSet.getValue("保険契約者"));
			setFieldData("親権者又は後見人", recordSet.getValue("親権者又は後見人"));

			setFieldData("回払1", recordSet.getValue("回払1"));
			setFieldData(
				"主契約",
				recordSet.getValue("主契約"));

			setFieldData(
				"定期保険特約",
				recordSet.getValue("定期保険特約"));
				
			setFieldData(
				"保険料定期一括払制度",
				recordSet.getValue("保険料定期一括払制度"));

			setFieldData("年間削除", recordSet.getValue("年間削除"));

			setFieldData("回払2", recordSet.getValue("回払2"));
			setFieldData("新疾病1", recordSet.getValue("新疾病1"));
			setFieldData("新成人病1", recordSet.getValue("新成人病1"));

			setFieldData(
				"不支払特定部位",
				recordSet.getValue("不支払特定部位"));
			setFieldData(
				"次回払込保険料",
				recordSet.getValue("次回払込保険料"));

			setFieldData("証券番号2", recordSet.getValue("証券番号2"));
			setFieldData("新疾病2", recordSet.getValue("新疾病2"));
			setFieldData("新成人病2", recordSet.getValue("新成人病2"));
			// The circle's vertical position depends on whether the value is empty
			if ("".equals(recordSet.getValue("新疾病2"))) {
				// For example, an empty value puts the first circle at Y 21560. Any other value
				// puts it at Y 22060, 500 units away. A null value also fails the equals test and
				// takes the 22060 branch.
				crCircle.setStartY(21560);
			}
			else {
				crCircle.setStartY(22060);
			}
			// X is set after the Y choice and before each draw, so the first circle lands at X
			// 5300 and the second at X 7600.
			crCircle.setStartX(5300);
			crForm.draw(crCircle);
			// Same rule for the second column, applied to the same reused circle.
			if ("".equals(recordSet.getValue("新成人病2"))) {
				crCircle.setStartY(21560);
			}
			else {
				crCircle.setStartY(22060);
			}
			crCircle.setStartX(7600);
			crForm.draw(crCircle);

			// Clearing the fields in finally stops one record's values from showing on the next
			// record's page, even after a failure.
			crForm.printOut();
		}
		catch (CrException cex) {
			// CrException reaches the caller and stops the run. Any other exception is only
			// printed, and output returns normally.
			throw cex;
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		finally {
			crForm.clearAllFields();
		}
	}
	
	public void addEventListener(IEventListener listener) throws CrException {
	}
	
    public void setCrForm(CrForm crForm) {
		this.crForm = crForm;
	}

	public void setCrDraw(CrDraw crDraw) {
		this.crDraw = crDraw;
	}
	
	private void setFieldData(String fieldName, Object data) throws Exception {
		// Looks up the form object by name and treats it as an IField.
		setFieldData((IField) crForm.getCrObject(fieldName), data);
	}
	
	/**
	 * Null data leaves the field as it is. Otherwise the field's type picks the call: text and
	 * barcode fields take the string directly, while image, QR and PDF417 fields receive it
	 * through loadDataFile. Any other field type is ignored.
	 */
	private void setFieldData(IField field, Object data) throws Exception {
		if (data != null) {
			if (field instanceof CrTextField) {
				((CrTextField) field).setText((String) data);
			}
			else if (field instanceof CrBarcodeField) {
				((CrBarcodeField) field).setData((String) data);
			}
			else if (field instanceof CrImageField) {
				((CrImageField) field).loadDataFile((String) data);
			}
			else if (field instanceof CrQRField) {
				((CrQRField) field).loadDataFile((String) data);
			}
			else if (field instanceof CrPdf417Field) {
				((CrPdf417Field) field).loadDataFile((String) data);
			}
		}
	}
}
