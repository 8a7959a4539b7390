// Stand-in for the report library: the folders that layouts, output and data files are read from or written to, the printer, and the started job.
package jp.co.hos.coreports;

import java.io.File;

public class CrDraw {
	// null means the working folder: new File((File) null, name) is new File(name)
	File formDir = null;
	File documentDir = null;
	File dataDir = null;
	CrJob job = null;
	private CrPrinter printer = new CrPrinter();

	private static File dir(String path) {
		return path.isEmpty() ? null : new File(path);
	}

	public void setFormPath(String path) {
		formDir = dir(path);
	}

	public void setDocumentPath(String path) {
		documentDir = dir(path);
	}

	public void setDataPath(String path) {
		dataDir = dir(path);
	}

	// The stand-in writes no work files.
	public void setWorkPath(String path) {
	}

	public CrPrinter getActivePrinter() {
		return printer;
	}

	public void deleteInstance() {
		job = null;
	}
}
