/*
 * Reads a comma-separated file as a record set. The constructor takes the first line as column
 * headers, and each next() reads one more line into a map from header to value. getValue reads
 * that map by name or by header index. Fields are split on every comma.
 */
package test;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import jp.co.hos.coreports.IRecordSet;
import jp.co.hos.coreports.events.IEventListener;
import jp.co.hos.coreports.exception.CrException;

public class SimpleCSVRecordSet implements IRecordSet {

	String[] headers;
	BufferedReader reader = null;
	/**
	 * Holds only the current row; next clears it before refilling.
	 */
	Map record = new HashMap();

	public SimpleCSVRecordSet(String fileName) {
		try {
			FileReader fr = new FileReader(fileName);
			this.reader = new BufferedReader(fr);
			this.headers = readLine();
		}
		catch (FileNotFoundException fnfex) {
			fnfex.printStackTrace();
		}
	}

	private String[] readLine() {
		try {
			// At end of file, line is null, so the split throws NullPointerException and null is
			// returned, which next takes as the end of the records.
			String line = reader.readLine();
			// Keep trailing empty fields
			return line.split(",", -1);
		}
		catch (NullPointerException npex) {
		}
		catch (IOException ioex) {
		}
		return null;
	}

	private void close() {
		if (reader != null) {
			try {
				reader.close();
			}
			catch (IOException ioex){
				ioex.printStackTrace();
			}
		}
	}

	@Override
	protected void finalize() throws Throwable {
		close();
		super.finalize();
	}

	public void addEventListener(IEventListener listener) throws CrException {
	}

	public Object getValue(Object key) throws CrException {
		return record.get(key);
	}

	public Object getValue(int index) throws CrException {
		// The index counts from zero in header order.
		return record.get(headers[index]);
	}

	public boolean next() throws CrException {
		String[] values = readLine();
		if (values == null) {
			close();
			return false;
		}
		record.clear();
		for (int i = 0; i < headers.length; i++) {
			record.put(headers[i], values[i]);
		}
		return true;
	}
}
