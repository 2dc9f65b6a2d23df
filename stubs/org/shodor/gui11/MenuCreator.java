// Stand-in for the org.shodor.gui11 library class of this name, which can't be had; written
// from the project's callers.
package org.shodor.gui11;

import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.shodor.io.ApplicationIO;

/**
 * Builds the File menu of an application and carries out its Open and Save items.
 */
public class MenuCreator {
	public static final String OPEN = "Open...";
	public static final String SAVE = "Save...";

	// The int is not given a meaning by the callers.
	public static MenuBar createSingleFileTypePersistenceMenu(int type, ActionListener listener) {
		Menu file = new Menu("File");
		MenuItem open = new MenuItem(OPEN);
		open.addActionListener(listener);
		file.add(open);
		MenuItem save = new MenuItem(SAVE);
		save.addActionListener(listener);
		file.add(save);
		MenuBar bar = new MenuBar();
		bar.add(file);
		return bar;
	}

	// Returns true when the event came from Open or Save and was carried out.
	public static boolean processPersistenceEvent(ActionEvent event, ApplicationIO io) {
		if (!(event.getSource() instanceof MenuItem)) {
			return false;
		}
		String item = ((MenuItem) event.getSource()).getLabel();
		if (item.equals(OPEN)) {
			io.open();
		} else if (item.equals(SAVE)) {
			io.save();
		} else {
			return false;
		}
		return true;
	}
}
