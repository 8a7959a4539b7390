// Stand-in for the report library: a job that the pages printed through a draw go to.
package jp.co.hos.coreports;

import jp.co.hos.coreports.exception.CrException;

public abstract class CrJob {
	String outputName = "";

	public void setOutputName(String outputName) {
		this.outputName = outputName;
	}

	// The stand-in has no use for it.
	public void setNullBlank(boolean nullBlank) {
	}

	public abstract void start(CrDraw draw) throws CrException;

	public abstract void end() throws CrException;

	public abstract void abort() throws CrException;

	abstract void print(String page) throws CrException;
}
