// Stand-in for the report library: the error that its calls throw.
package jp.co.hos.coreports.exception;

public class CrException extends Exception {
	public CrException(String message) {
		super(message);
	}
}
