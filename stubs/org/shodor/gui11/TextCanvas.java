// Stand-in for the org.shodor.gui11 library class of this name, which can't be had; written
// from the project's callers.
package org.shodor.gui11;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Label;

/**
 * A canvas of a set size showing one line of text, aligned as java.awt.Label's constants say.
 */
public class TextCanvas extends Canvas {
	private String text;
	private Dimension preferred;
	private int alignment;

	public TextCanvas(String text, int width, int height, int alignment) {
		this.text = text;
		this.alignment = alignment;
		preferred = new Dimension(width, height);
	}

	public Dimension getPreferredSize() {
		return preferred;
	}

	public void paint(Graphics g) {
		FontMetrics fm = g.getFontMetrics();
		int x = 0;
		if (alignment == Label.CENTER) {
			x = (getSize().width - fm.stringWidth(text)) / 2;
		} else if (alignment == Label.RIGHT) {
			x = getSize().width - fm.stringWidth(text);
		}
		g.drawString(text, x, (getSize().height + fm.getAscent()) / 2 - 1);
	}
}
