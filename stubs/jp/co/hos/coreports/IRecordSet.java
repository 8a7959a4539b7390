// Stand-in for the report library: the records that a report prints, one at a time.
package jp.co.hos.coreports;

import jp.co.hos.coreports.events.IEventListener;
import jp.co.hos.coreports.exception.CrException;

public interface IRecordSet {
	boolean next() throws CrException;

	Object getValue(Object key) throws CrException;

	Object getValue(int index) throws CrException;

	void addEventListener(IEventListener listener) throws CrException;
}
