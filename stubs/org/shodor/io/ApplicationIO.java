// Stand-in for the org.shodor.io library class of this name, which can't be had; written from
// the project's callers.
package org.shodor.io;

import java.applet.Applet;
import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Frame;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.shodor.gui11.MsgWindow;

/**
 * Saves and opens an applet's state as a serialized ShodorPersistenceAdapter, in files of one
 * type chosen with a FileDialog. The two booleans are not given a meaning by the callers.
 */
public class ApplicationIO {
	private Applet applet;
	private ShodorPersistenceAdapter adapter;
	private String description;
	private String extension;

	public ApplicationIO(Applet applet, ShodorPersistenceAdapter adapter, String description,
			String extension, boolean first, boolean second) {
		this.applet = applet;
		this.adapter = adapter;
		this.description = description;
		this.extension = extension;
	}

	public void save() {
		String file = chooseFile(FileDialog.SAVE);
		if (file == null) {
			return;
		}
		if (!file.endsWith("." + extension)) {
			file += "." + extension;
		}
		adapter.saveSerialized(applet);
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
			out.writeObject(adapter);
		} catch (IOException e) {
			showError("Could not save " + file + ": " + e.getMessage());
		}
	}

	public void open() {
		String file = chooseFile(FileDialog.LOAD);
		if (file == null) {
			return;
		}
		ShodorPersistenceAdapter read;
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
			read = (ShodorPersistenceAdapter) in.readObject();
		} catch (IOException | ClassNotFoundException | ClassCastException e) {
			showError("Could not open " + file + ": " + e.getMessage());
			return;
		}
		read.loadSerialized(applet);
	}

	private String chooseFile(int mode) {
		FileDialog dialog = new FileDialog(frame(), description, mode);
		dialog.setFilenameFilter((dir, name) -> name.endsWith("." + extension));
		dialog.setVisible(true);
		if (dialog.getFile() == null) {
			return null;
		}
		return dialog.getDirectory() + dialog.getFile();
	}

	private Frame frame() {
		Component c = applet;
		while (c != null && !(c instanceof Frame)) {
			c = c.getParent();
		}
		return c != null ? (Frame) c : new Frame();
	}

	private void showError(String message) {
		new MsgWindow(frame(), "Error", message).setVisible(true);
	}
}
