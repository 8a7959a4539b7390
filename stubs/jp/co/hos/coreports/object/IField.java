// Stand-in for the report library: what every field of a layout is.
package jp.co.hos.coreports.object;

public interface IField {
	void clear();
}
