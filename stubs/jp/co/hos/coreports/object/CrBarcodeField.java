// Stand-in for the report library: a barcode field; the page shows its data.
package jp.co.hos.coreports.object;

public class CrBarcodeField extends Field {
	public CrBarcodeField(String name) {
		super("barcode", name);
	}

	public void setData(String data) {
		value = data;
	}
}
