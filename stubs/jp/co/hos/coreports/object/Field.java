// Stand-in for the report library: what every field shares, its type, name and the value that a page shows.
package jp.co.hos.coreports.object;

abstract class Field implements IField {
	private String type;
	private String name;
	String value = null;

	Field(String type, String name) {
		this.type = type;
		this.name = name;
	}

	public void clear() {
		value = null;
	}

	public String toString() {
		return type + " " + name + "=" + (value == null ? "" : value);
	}
}
