// Stand-in for the org.shodor.gui11 library class of this name, which can't be had; written
// from the project's callers.
package org.shodor.gui11;

import java.applet.Applet;
import java.awt.Label;

/**
 * A one-line copyright notice under the applet's controls.
 */
public class ShodorCopyright extends Label {
	public ShodorCopyright(Applet applet) {
		super("Copyright (c) the authors of this program", Label.CENTER);
	}
}
