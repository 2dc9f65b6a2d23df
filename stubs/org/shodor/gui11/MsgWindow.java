// Stand-in for the org.shodor.gui11 library class of this name, which can't be had; written
// from the project's callers.
package org.shodor.gui11;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * A dialog showing a message, with an OK button that closes it.
 */
public class MsgWindow extends Dialog implements ActionListener {
	public MsgWindow(Frame owner, String title, String message) {
		super(owner, title);
		add(new Label(message, Label.CENTER), BorderLayout.CENTER);
		Button ok = new Button("OK");
		ok.addActionListener(this);
		Panel p = new Panel();
		p.add(ok);
		add(p, BorderLayout.SOUTH);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				setVisible(false);
			}
		});
		pack();
	}

	public void actionPerformed(ActionEvent e) {
		setVisible(false);
	}
}
