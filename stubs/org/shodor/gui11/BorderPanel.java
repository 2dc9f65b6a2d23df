// Stand-in for the org.shodor.gui11 library class of this name, which can't be had; written
// from the project's callers.
package org.shodor.gui11;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;

/**
 * A panel with a thin frame and its title at the top. The int is not given a meaning.
 */
public class BorderPanel extends Panel {
	private String title;

	public BorderPanel(String title, int style) {
		this.title = title;
	}

	public Insets getInsets() {
		return new Insets(22, 8, 8, 8);
	}

	public void paint(Graphics g) {
		FontMetrics fm = g.getFontMetrics();
		g.setColor(Color.gray);
		g.drawRect(3, 10, getSize().width - 7, getSize().height - 14);
		g.setColor(getBackground());
		g.fillRect(8, 10 - fm.getAscent() / 2, fm.stringWidth(title) + 6, fm.getAscent());
		g.setColor(Color.black);
		g.drawString(title, 11, 10 + fm.getAscent() / 2 - 1);
		super.paint(g);
	}
}
