// Stand-in for the report library: a report that runs its forms over a record set.
package jp.co.hos.coreports;

import java.util.Iterator;

import jp.co.hos.coreports.events.IEventListener;
import jp.co.hos.coreports.exception.CrException;

public interface IReport {
	void create(IRecordSet recordSet);

	void initialize() throws CrException;

	void output(IRecordSet recordSet) throws CrException;

	void addEventListener(IEventListener listener) throws CrException;

	Iterator formIterator() throws CrException;
}
