// Stand-in for the report library: a text field.
package jp.co.hos.coreports.object;

public class CrTextField extends Field {
	public CrTextField(String name) {
		super("text", name);
	}

	public void setText(String text) {
		value = text;
	}
}
