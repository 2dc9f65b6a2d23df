// Stand-in for the org.shodor.gui11 library class of this name, which can't be had; written
// from the project's callers.
package org.shodor.gui11;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

/**
 * A canvas of a set preferred size, double-buffered: subclasses draw into buf in drawAll(), and
 * paint copies im to the screen.
 */
public class ShodorCanvas extends Canvas {
	protected Image im;
	protected Graphics buf;
	private Dimension preferred;

	public ShodorCanvas(int width, int height) {
		preferred = new Dimension(width, height);
		setSize(width, height);
	}

	public Dimension getPreferredSize() {
		return preferred;
	}

	public Dimension getMinimumSize() {
		return preferred;
	}

	public void drawAll() {
	}

	public void update(Graphics g) {
		paint(g);
	}

	// The buffer is made at the canvas's size when it is first painted, and the first picture
	// drawn into it then.
	public void paint(Graphics g) {
		if (im == null) {
			im = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
			drawAll();
		}
		g.drawImage(im, 0, 0, this);
	}
}
