// Stand-in for the org.shodor.layout library class of this name, which can't be had; written
// from the project's callers.
package org.shodor.layout;

/**
 * Stacks the children, in the order added, left to right at their preferred sizes.
 */
public class HStackLayout extends StackLayout {
	public HStackLayout(String where) {
		super(where);
		horizontal = true;
	}
}
