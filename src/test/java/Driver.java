/*
 * Starts the program through Tessellate.main with the "parameters" system property set, then finds
 * the Tessellate component and its canvas among the open frames for subclasses to drive. Every
 * step runs on the AWT event thread through edt. The helpers reach controls by walking the
 * component tree and dispatching events straight to them, so no window needs focus. After each
 * test the property is cleared and every frame disposed.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;

/**
 * Starts the program as Tessellate.main does and works its controls as a user would, by
 * dispatching AWT events to them on the event thread.
 */
abstract class Driver {
	/**
	 * Lets a lambda throw checked exceptions, which Runnable's run cannot.
	 */
	interface Step {
		void run() throws Exception;
	}

	Tessellate tess;
	TessellationCanvas canvas;

	void start(String parameters) throws Exception {
		System.setProperty("parameters", parameters);
		edt(() -> {
			Tessellate.main(new String[0]);
			// If several frames qualify, the last one wins; if none does, tess stays null and
			// getTessellationCanvas throws a NullPointerException, which edt rethrows.
			for (Frame f : Frame.getFrames()) {
				if (f.isDisplayable() && f.getComponentCount() > 0
						&& f.getComponent(0) instanceof Tessellate) {
					tess = (Tessellate) f.getComponent(0);
				}
			}
			canvas = tess.getTessellationCanvas();
		});
		picture(); // the first paint makes the canvas's buffer and draws the shape
	}

	@AfterEach
	void close() throws Exception {
		System.clearProperty("parameters");
		edt(() -> {
			for (Frame f : Frame.getFrames()) {
				f.dispose();
			}
		});
	}

	static void edt(Step step) throws Exception {
		Exception[] failure = new Exception[1];
		// invokeAndWait blocks until the step is done. An Exception is kept in the one-element
		// array, because a lambda can't assign a local, and is rethrown on the test thread; an
		// Error such as AssertionError instead comes out of invokeAndWait wrapped in
		// InvocationTargetException.
		EventQueue.invokeAndWait(() -> {
			try {
				step.run();
			} catch (Exception e) {
				failure[0] = e;
			}
		});
		if (failure[0] != null) {
			throw failure[0];
		}
	}

	/**
	 * Depth-first: each child is listed before its own descendants, and the container itself is
	 * not included.
	 */
	static <T extends Component> List<T> all(Container c, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				found.addAll(all((Container) child, type));
			}
		}
		return found;
	}

	void press(String label) throws Exception {
		edt(() -> {
			for (Button b : all(tess, Button.class)) {
				if (b.getLabel().equals(label)) {
					b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, label));
					return;
				}
			}
			throw new AssertionError("no button " + label);
		});
	}

	/**
	 * Every checkbox with the label is set, and nothing happens when none matches. setState fires
	 * no listener, so the ItemEvent is sent by hand.
	 */
	void check(String label) throws Exception {
		edt(() -> {
			for (Checkbox c : all(tess, Checkbox.class)) {
				if (c.getLabel().equals(label)) {
					c.setState(true);
					c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c,
							ItemEvent.SELECTED));
				}
			}
		});
	}

	void chooseColor(int choice, String color) throws Exception {
		edt(() -> {
			Choice c = all(tess, Choice.class).get(choice);
			c.select(color);
			c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, color,
					ItemEvent.SELECTED));
		});
	}

	void mouse(int id, int x, int y) throws Exception {
		// Button 1 is reported down for every event except a move.
		edt(() -> canvas.dispatchEvent(new MouseEvent(canvas, id, System.currentTimeMillis(),
				id == MouseEvent.MOUSE_MOVED ? 0 : InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false,
				MouseEvent.BUTTON1)));
	}

	// Moves to (x0,y0), presses there, drags to (x1,y1) and lets go.
	void drag(int x0, int y0, int x1, int y1) throws Exception {
		// The move comes first so the canvas sees the pointer where the press lands, as it would
		// with a real mouse.
		mouse(MouseEvent.MOUSE_MOVED, x0, y0);
		mouse(MouseEvent.MOUSE_PRESSED, x0, y0);
		mouse(MouseEvent.MOUSE_DRAGGED, x1, y1);
		mouse(MouseEvent.MOUSE_RELEASED, x1, y1);
	}

	// Save and Open as ApplicationIO joins them: TessellatorPersistence through object streams.
	byte[] save() throws Exception {
		ByteArrayOutputStream file = new ByteArrayOutputStream();
		edt(() -> {
			TessellatorPersistence saved = new TessellatorPersistence();
			saved.saveSerialized(tess);
			new ObjectOutputStream(file).writeObject(saved);
		});
		return file.toByteArray();
	}

	void open(byte[] file) throws Exception {
		edt(() -> ((TessellatorPersistence) new ObjectInputStream(new ByteArrayInputStream(file))
				.readObject()).loadSerialized(tess));
	}

	BufferedImage picture() throws Exception {
		BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
		edt(() -> canvas.paint(image.getGraphics()));
		return image;
	}

	// The Information window that is open, or null.
	static Frame infoWindow() {
		for (Frame f : Frame.getFrames()) {
			if (f.isVisible() && f.getTitle().equals("Tessellation Information")) {
				return f;
			}
		}
		return null;
	}

	static String infoFigures() {
		return all(infoWindow(), TextArea.class).get(0).getText();
	}
}
