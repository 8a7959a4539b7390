// Stand-in for the report library: the output file types.
package jp.co.hos.coreports.constants;

public enum CorFileType {
	BINARY
}
