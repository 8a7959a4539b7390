// Stand-in for the report library: a QR code field, filled from a data file.
package jp.co.hos.coreports.object;

import java.io.File;

public class CrQRField extends FileField {
	public CrQRField(String name, File dataDir) {
		super("qr", name, dataDir);
	}
}
