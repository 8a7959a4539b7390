// Stand-in for the report library: a PDF417 field, filled from a data file.
package jp.co.hos.coreports.object;

import java.io.File;

public class CrPdf417Field extends FileField {
	public CrPdf417Field(String name, File dataDir) {
		super("pdf417", name, dataDir);
	}
}
