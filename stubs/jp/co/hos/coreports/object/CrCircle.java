// Stand-in for the report library: a circle that a form draws on its page.
package jp.co.hos.coreports.object;

public class CrCircle {
	private int startX;
	private int startY;
	private int width;
	private int height;
	private int lineWidth;

	public void setStartX(int startX) {
		this.startX = startX;
	}

	public void setStartY(int startY) {
		this.startY = startY;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setLineWidth(int lineWidth) {
		this.lineWidth = lineWidth;
	}

	public String toString() {
		return "circle x=" + startX + " y=" + startY + " width=" + width + " height=" + height + " line=" + lineWidth;
	}
}
