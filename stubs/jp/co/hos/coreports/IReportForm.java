// Stand-in for the report library: a form that prints one page from the current record.
package jp.co.hos.coreports;

import jp.co.hos.coreports.events.IEventListener;
import jp.co.hos.coreports.exception.CrException;

public interface IReportForm {
	void initialize() throws CrException;

	void output(IRecordSet recordSet) throws CrException;

	void addEventListener(IEventListener listener) throws CrException;
}
