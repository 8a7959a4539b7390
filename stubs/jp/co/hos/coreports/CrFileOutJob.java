// Stand-in for the report library: a job that writes the output name and then each page as plain UTF-8 text to a file.
package jp.co.hos.coreports;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;

import jp.co.hos.coreports.constants.CorFileType;
import jp.co.hos.coreports.exception.CrException;

public class CrFileOutJob extends CrJob {
	private String fileName;
	private CrDraw draw = null;
	private File file = null;
	private Writer writer = null;
	private int pages;

	// Whatever the type, the stand-in writes plain text.
	public CrFileOutJob(CorFileType type, String fileName) {
		this.fileName = fileName;
	}

	public void start(CrDraw draw) throws CrException {
		file = new File(draw.documentDir, fileName);
		pages = 0;
		try {
			writer = Files.newBufferedWriter(file.toPath());
		}
		catch (IOException ex) {
			throw new CrException("cannot create " + file + ": " + ex);
		}
		this.draw = draw;
		draw.job = this;
		CoReports.log("job started: " + file);
		write(outputName);
	}

	void print(String page) throws CrException {
		write("page " + ++pages + " " + page);
		CoReports.log("page " + pages + " written");
	}

	private void write(String text) throws CrException {
		try {
			writer.write(text + "\n");
		}
		catch (IOException ex) {
			throw new CrException("cannot write " + file + ": " + ex);
		}
	}

	public void end() throws CrException {
		close();
		CoReports.log("job ended: " + pages + " pages");
	}

	// After end() nothing is left to abort.
	public void abort() throws CrException {
		if (writer != null) {
			close();
			file.delete();
			CoReports.log("job aborted: " + file + " deleted");
		}
	}

	private void close() throws CrException {
		draw.job = null;
		try {
			writer.close();
		}
		catch (IOException ex) {
			throw new CrException("cannot close " + file + ": " + ex);
		}
		finally {
			writer = null;
		}
	}
}
