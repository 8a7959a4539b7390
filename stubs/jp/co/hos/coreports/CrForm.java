// Stand-in for the report library: a layout read from plain UTF-8 text (the page size, then one "type name" line a field), whose pages go to the draw's job.
package jp.co.hos.coreports;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.co.hos.coreports.exception.CrException;
import jp.co.hos.coreports.object.CrBarcodeField;
import jp.co.hos.coreports.object.CrCircle;
import jp.co.hos.coreports.object.CrImageField;
import jp.co.hos.coreports.object.CrPdf417Field;
import jp.co.hos.coreports.object.CrQRField;
import jp.co.hos.coreports.object.CrTextField;
import jp.co.hos.coreports.object.IField;

/**
 * Parses a layout whose first line holds width and height and each later line a type and a name,
 * throwing with the 1-based line number on any other line, blank ones included. printOut needs a
 * started job and sends it the printer's size, every field, then the circles drawn since the last
 * page.
 */
public class CrForm {
	private CrDraw draw;
	private String fileName;
	int width;
	int height;
	private Map fields = new LinkedHashMap();
	private List circles = new ArrayList();

	private CrForm(CrDraw draw, String fileName) {
		this.draw = draw;
		this.fileName = fileName;
	}

	public static CrForm open(CrDraw draw, String fileName) throws CrException {
		String[] lines;
		try {
			lines = Files.readString(new File(draw.formDir, fileName).toPath()).split("\\R");
		}
		catch (IOException ex) {
			throw new CrException("cannot read the layout " + fileName + ": " + ex);
		}
		CrForm form = new CrForm(draw, fileName);
		for (int i = 0; i < lines.length; i++) {
			String[] item = lines[i].trim().split("\\s+");
			if (item.length != 2 || !form.read(i == 0, item[0], item[1])) {
				throw new CrException(fileName + ": line " + (i + 1) + " is not understood: " + lines[i]);
			}
		}
		CoReports.log("form opened: " + fileName);
		return form;
	}

	private boolean read(boolean size, String first, String second) {
		if (size) {
			try {
				width = Integer.parseInt(first);
				height = Integer.parseInt(second);
				return true;
			}
			catch (NumberFormatException ex) {
				return false;
			}
		}
		IField field = null;
		switch (first) {
		case "text": field = new CrTextField(second); break;
		case "barcode": field = new CrBarcodeField(second); break;
		case "image": field = new CrImageField(second, draw.dataDir); break;
		case "qr": field = new CrQRField(second, draw.dataDir); break;
		case "pdf417": field = new CrPdf417Field(second, draw.dataDir); break;
		}
		fields.put(second, field);
		return field != null;
	}

	public Object getCrObject(String name) {
		return fields.get(name);
	}

	public void draw(CrCircle circle) {
		circles.add(circle.toString());
	}

	public void printOut() throws CrException {
		if (draw.job == null) {
			throw new CrException("no job started on the draw");
		}
		CrPrinter printer = draw.getActivePrinter();
		StringBuilder page = new StringBuilder("size " + printer.width + " " + printer.height);
		List lines = new ArrayList(fields.values());
		lines.addAll(circles);
		for (Iterator it = lines.iterator(); it.hasNext();) {
			page.append("\n").append(it.next());
		}
		circles.clear();
		draw.job.print(page.toString());
	}

	public void clearAllFields() {
		for (Iterator it = fields.values().iterator(); it.hasNext();) {
			((IField) it.next()).clear();
		}
	}

	public void close() {
		CoReports.log("form closed: " + fileName);
	}
}
