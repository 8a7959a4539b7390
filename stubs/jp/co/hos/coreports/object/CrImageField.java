// Stand-in for the report library: an image field, filled from a data file.
package jp.co.hos.coreports.object;

import java.io.File;

public class CrImageField extends FileField {
	public CrImageField(String name, File dataDir) {
		super("image", name, dataDir);
	}
}
