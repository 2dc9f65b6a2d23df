// Stand-in for the org.shodor.layout library class of this name, which can't be had; written
// from the project's callers.
package org.shodor.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Stacks the children, in the order added, top to bottom at their preferred sizes. "Center" puts
 * the stack in the middle of the container, anything else ("North") at its top; each child is
 * centred across the stack.
 */
public class StackLayout implements LayoutManager {
	private boolean centered;
	protected boolean horizontal = false;

	public StackLayout(String where) {
		centered = "Center".equals(where);
	}

	public void addLayoutComponent(String name, Component comp) {
	}

	public void removeLayoutComponent(Component comp) {
	}

	public Dimension preferredLayoutSize(Container parent) {
		int along = 0, across = 0;
		for (int i = 0; i < parent.getComponentCount(); i++) {
			Dimension d = parent.getComponent(i).getPreferredSize();
			along += horizontal ? d.width : d.height;
			across = Math.max(across, horizontal ? d.height : d.width);
		}
		Insets in = parent.getInsets();
		return horizontal ? new Dimension(along + in.left + in.right, across
				+ in.top + in.bottom) : new Dimension(across + in.left
				+ in.right, along + in.top + in.bottom);
	}

	public Dimension minimumLayoutSize(Container parent) {
		return preferredLayoutSize(parent);
	}

	public void layoutContainer(Container parent) {
		Insets in = parent.getInsets();
		Dimension size = parent.getSize();
		Dimension pref = preferredLayoutSize(parent);
		int x = in.left, y = in.top;
		int width = size.width - in.left - in.right;
		int height = size.height - in.top - in.bottom;
		if (centered) {
			x += horizontal ? (size.width - pref.width) / 2 : 0;
			y += horizontal ? 0 : (size.height - pref.height) / 2;
		}
		for (int i = 0; i < parent.getComponentCount(); i++) {
			Component c = parent.getComponent(i);
			Dimension d = c.getPreferredSize();
			if (horizontal) {
				c.setBounds(x, y + (height - d.height) / 2, d.width, d.height);
				x += d.width;
			} else {
				c.setBounds(x + (width - d.width) / 2, y, d.width, d.height);
				y += d.height;
			}
		}
	}
}
