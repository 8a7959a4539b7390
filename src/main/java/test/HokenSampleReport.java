/*
 * Drives a CoReports print run. It builds a drawing context and a binary file-output job, opens
 * each form template once and wraps it in a report form, then feeds records to the forms until the
 * record set runs out. create sets up crDraw, crJob and the form list in that order, because
 * createForms hands each form the crDraw already built. output cycles through the form list and
 * advances the record set once before each form prints. Cleanup closes the cached templates and
 * releases the drawing instance even when an exception is thrown.
 */
package test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

import jp.co.hos.coreports.CoReports;
import jp.co.hos.coreports.CrDraw;
import jp.co.hos.coreports.CrFileOutJob;
import jp.co.hos.coreports.CrForm;
import jp.co.hos.coreports.CrJob;
import jp.co.hos.coreports.IRecordSet;
import jp.co.hos.coreports.IReport;
import jp.co.hos.coreports.IReportForm;
import jp.co.hos.coreports.constants.CorFileType;
import jp.co.hos.coreports.events.IEventListener;
import jp.co.hos.coreports.exception.CrException;

public class HokenSampleReport implements IReport {
	private CrDraw crDraw = null;
	private CrJob crJob = null;
	private List reportFormList = null;
	/**
	 * Caches opened CrForm objects by form file name, so each template is opened once and closed
	 * once in closeForms.
	 */
	private Map formMap = new HashMap();

	public static void main(String[] args) {
		HokenSampleReport report = new HokenSampleReport();
		// The first line of the CSV supplies the column names that the form's field lookups use.
		SimpleCSVRecordSet recordSet = new SimpleCSVRecordSet("HokenSample.csv");
		report.create(recordSet);
	}

	public HokenSampleReport() {
		enableLogging(true);
	}

	public synchronized void create(IRecordSet recordSet) {
		try {
			// createForms reads the crDraw field, so crDraw must be assigned before the forms are
			// built.
			crDraw = createCrDraw();
			crJob = createCrJob();
			reportFormList = createForms();
			try {
				crJob.start(crDraw);
				initialize();
				output(recordSet);
				crJob.end();
			}
			finally {
				// closeForms and abort run whether output finishes or throws.
				closeForms();
				crJob.abort();
			}
		}
		catch (CrException cex) {
			cex.printStackTrace();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		finally {
			// crDraw is still null here if createCrDraw threw, so the check avoids calling
			// deleteInstance on nothing.
			if (crDraw != null) {
				crDraw.deleteInstance();
				crDraw = null;
			}
		}
	}

	private CrDraw createCrDraw() throws Exception {
		CrDraw crDraw = new CrDraw();
		crDraw.setFormPath("");
		crDraw.setDocumentPath("");
		crDraw.setDataPath("");
		crDraw.setWorkPath("");
		return crDraw;
	}

	private CrJob createCrJob() throws Exception {
		CrJob crJob = new CrFileOutJob(CorFileType.BINARY, "sample.rsi");
		crJob.setOutputName("保険サンプル");
		crJob.setNullBlank(false);
		return crJob;
	}

	private List createForms() throws Exception {
        ArrayList reportFormList = new ArrayList();
        HokenSampleReportForm form0 = new HokenSampleReportForm();
        form0.setCrForm(getCrForm("HokenSample.cfx"));
        form0.setCrDraw(crDraw);
        reportFormList.add(form0);
		return reportFormList; 
	}
	
	public void initialize() throws CrException {
	}
	
	public void output(IRecordSet recordSet) throws CrException {
		// Each pass of the outer loop walks the form list once. With the single form from
		// createForms, each record leads to one form output, and the method returns as soon as
		// next() reports no further record.
		while (true) {
			Iterator it = formIterator();
			while (it.hasNext()) {
				if (recordSet.next() == false) {
					return;
				}
				IReportForm reportForm = (IReportForm) it.next();
				reportForm.initialize();
				reportForm.output(recordSet);
			}
		}
	}

	public void addEventListener(IEventListener listener) throws CrException {
	}
	
	public Iterator formIterator() throws CrException {
		return reportFormList.listIterator();
	}
	
	/**
	 * Returns the cached form for this file name and calls CrForm.open only on the first request,
	 * using the crDraw field.
	 */
	private CrForm getCrForm(String formFileName) throws CrException {
    	CrForm form = (CrForm) formMap.get(formFileName);
    	if (form == null) {
        	form = CrForm.open(crDraw, formFileName);
        	formMap.put(formFileName, form);
    	}
	    return form;
	}

	private void closeForms() throws CrException {
		Iterator it = formMap.values().iterator();
		while (it.hasNext()) {
			try {
				((CrForm) it.next()).close();
			}
			catch (Exception ignore) {
			}
		}
		formMap.clear();
		reportFormList.clear();
	}
    
	/**
	 * Passing false hands CoReports a null logger. Passing true attaches a console handler to an
	 * anonymous logger, with both set to log every level.
	 */
	private void enableLogging(boolean enabled) {
		Logger logger = null;
		if (enabled) {
			logger = Logger.getAnonymousLogger();
			logger.setLevel(Level.ALL);
			Handler handler = new ConsoleHandler();
			handler.setLevel(Level.ALL);
			logger.addHandler(handler);
		}
		CoReports.setLogger(logger);
	}
    
	@Override
	protected void finalize() throws Throwable {
		CoReports.setLogger(null);
		super.finalize();
	}
}
