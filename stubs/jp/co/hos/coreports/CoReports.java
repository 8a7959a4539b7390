// Stand-in for the report library: keeps the logger that the other stand-in classes log their steps through.
package jp.co.hos.coreports;

import java.util.logging.Logger;

public class CoReports {
	private static Logger logger = null;

	public static void setLogger(Logger logger) {
		CoReports.logger = logger;
	}

	static void log(String message) {
		if (logger != null) {
			logger.fine(message);
		}
	}
}
