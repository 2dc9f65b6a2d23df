/*
 * Builds a window listing a shape's vertices in an InfoCanvas, with a vertical scrollbar at its
 * right, and its area, perimeter and angles in a read-only text area below. Each scrollbar
 * adjustment passes the new value to the canvas as its offset, so the list scrolls under it.
 * Closing the window disposes only this frame, not the program.
 */
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Scrollbar;
import java.awt.TextArea;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import org.shodor.util11.StrLib;

/**
 * The Tessellation Information window: the shape's vertices and side lengths in an InfoCanvas,
 * then its area, perimeter and the angle at each vertex, lettered as InfoCanvas letters them.
 */
public class InfoFrame extends Frame implements AdjustmentListener {
	private static final long serialVersionUID = 5012688417319027163L;
	private InfoCanvas infoCanvas;

	public InfoFrame(int width, int height, TessellationData data) {
		super("Tessellation Information");

		// The canvas asks for half the window's height and leaves the rest to the figures below
		// it.
		infoCanvas = new InfoCanvas(width, height / 2, data);
		add(infoCanvas, BorderLayout.CENTER);
		// The visible amount is one row and the maximum the list height, so the value runs from 0
		// to getListHeight() minus getRowHeight().
		Scrollbar scroll = new Scrollbar(Scrollbar.VERTICAL, 0, infoCanvas
				.getRowHeight(), 0, infoCanvas.getListHeight());
		scroll.setUnitIncrement(infoCanvas.getRowHeight());
		scroll.addAdjustmentListener(this);
		add(scroll, BorderLayout.EAST);

		String text = "Area: " + StrLib.round(data.getArea(), 2)
				+ "\nPerimeter: " + StrLib.round(data.getPerimeter(), 2)
				+ "\nAngles:";
		float[] angles = data.getAngles();
		// Angle i is lettered 65 + i, so three angles read A, B and C.
		for (int i = 0; i < angles.length; i++) {
			// 65 is 'A'.
			text += "  " + (char) (65 + i) + ": " + StrLib.round(angles[i], 2);
		}
		TextArea figures = new TextArea(text, 4, 40, TextArea.SCROLLBARS_VERTICAL_ONLY);
		figures.setEditable(false);
		add(figures, BorderLayout.SOUTH);

		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
		setSize(width, height);
	}

	public void adjustmentValueChanged(AdjustmentEvent event) {
		infoCanvas.setOffset(event.getValue());
	}
}
