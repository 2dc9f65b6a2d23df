// Stand-in for the org.shodor.gui11 library class of this name, which can't be had; written
// from the project's callers.
package org.shodor.gui11;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.MenuBar;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Hashtable;

/**
 * Runs an applet as an application: a frame titled with the "title" parameter, holding the
 * applet under the menu bar. Closing the frame ends the program.
 */
public class ShodorApplicationFrame extends Frame {
	public ShodorApplicationFrame(Hashtable parameters, Applet applet, MenuBar menu) {
		super((String) parameters.get("title"));
		setMenuBar(menu);
		add(applet, BorderLayout.CENTER);
		applet.init();
		applet.start();
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		pack();
		setVisible(true);
	}
}
