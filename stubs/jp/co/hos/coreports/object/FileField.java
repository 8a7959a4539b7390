// Stand-in for the report library: a field that loads a data file; the page shows its name and size.
package jp.co.hos.coreports.object;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import jp.co.hos.coreports.exception.CrException;

abstract class FileField extends Field {
	private File dataDir;

	FileField(String type, String name, File dataDir) {
		super(type, name);
		this.dataDir = dataDir;
	}

	public void loadDataFile(String fileName) throws CrException {
		try {
			value = fileName + " (" + Files.readAllBytes(new File(dataDir, fileName).toPath()).length + " bytes)";
		}
		catch (IOException ex) {
			throw new CrException("cannot load " + fileName + ": " + ex);
		}
	}
}
