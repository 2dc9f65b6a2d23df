// Stand-in for the org.shodor.io library class of this name, which can't be had; written from
// the project's callers.
package org.shodor.io;

import java.applet.Applet;
import java.io.Serializable;

/**
 * What an application saves: subclasses copy the applet's state into their fields in
 * saveSerialized, and put it back in loadSerialized after being read from a file.
 */
public class ShodorPersistenceAdapter implements Serializable {
	private static final long serialVersionUID = 1L;

	public void saveSerialized(Applet applet) {
	}

	public void loadSerialized(Applet applet) {
	}
}
