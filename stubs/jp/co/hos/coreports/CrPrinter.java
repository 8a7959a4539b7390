// Stand-in for the report library: the draw's printer, which takes its page size from a layout.
package jp.co.hos.coreports;

public class CrPrinter {
	int width;
	int height;

	public void setFormSize(CrForm form) {
		width = form.width;
		height = form.height;
	}
}
