/*
 * Drives the Tessellation program through its menu, shape and mode checkboxes, colour choices and
 * buttons. It checks the shape's outline from getPts, the canvas mode and painted pixels. Outline
 * points are in the shape's frame, so canvas (x, y) is shape point (x − 120, y − 120).
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The Tessellation program, started as main starts it; the canvas puts the shape at (120,120). */
class TessellationTest extends Driver {
	@BeforeEach
	void startTessellation() throws Exception {
		start("Tessellate.properties");
	}

	int shownColorChoices() {
		return (int) all(tess, Choice.class).stream().filter(c -> c.getParent() != null).count();
	}

	boolean shapeHas(int x, int y) {
		return Arrays.asList(tess.getTessellationData().getPts()).contains(new Point(x, y));
	}

	@Test
	void startsWithMenuHexagonAndTessellates() throws Exception {
		Frame frame = (Frame) tess.getParent();
		assertEquals("Tessellation", frame.getTitle());
		assertEquals("File", frame.getMenuBar().getMenu(0).getLabel());
		assertEquals(2, frame.getMenuBar().getMenu(0).getItemCount());
		assertTrue(tess.getTessellationData() instanceof HexagonData);
		assertEquals(3, shownColorChoices());
		assertEquals(Color.black.getRGB(), picture().getRGB(150, 120)); // the hexagon's top edge
		// At start only Edit Edges and Hexagon are expected to be checked.
		for (Checkbox c : all(tess, Checkbox.class)) {
			assertEquals(c.getLabel().equals("Edit Edges") || c.getLabel().equals("Hexagon"), c.getState());
		}

		press("Tessellate");
		assertEquals(TessellationCanvas.TESSELLATE, canvas.getMode());
	}

	@Test
	void choosingAShapeShowsItWithItsColorChoices() throws Exception {
		check("Triangle");
		assertTrue(tess.getTessellationData() instanceof TriangleData);
		assertEquals(2, shownColorChoices());
		check("Rectangle");
		assertTrue(tess.getTessellationData() instanceof RectangleData);
		assertEquals(2, shownColorChoices());
		assertEquals(Color.black.getRGB(), picture().getRGB(180, 150)); // the square's right side
		check("Hexagon");
		assertEquals(3, shownColorChoices());
	}

	@Test
	void bendingAnEdgeBendsItsCopyOnEachShape() throws Exception {
		// shape, a point on its top edge, and where the bent point and its copy end up
		Object[][] cases = { { "Hexagon", 150, 30, -10, 30, 50 },
				{ "Triangle", 135, 15, -10, 45, 10 }, { "Rectangle", 150, 30, -10, 30, 50 } };
		// For the rectangle, canvas (150,120) is (30,0) on the top side a. Dragging up 10 inserts
		// (30,−10), and getPts lays a down again 60 lower, so its copy is (30,50).
		for (Object[] c : cases) {
			check((String) c[0]);
			mouse(MouseEvent.MOUSE_MOVED, (int) c[1], 120);
			assertEquals(Cursor.CROSSHAIR_CURSOR, canvas.getCursor().getType());
			drag((int) c[1], 120, (int) c[1], 110);
			assertTrue(shapeHas((int) c[2], (int) c[3]), (String) c[0]);
			assertTrue(shapeHas((int) c[4], (int) c[5]), (String) c[0]);
		}
	}

	@Test
	void cornerModeMovesVerticesAndCorners() throws Exception {
		// Bends the top edge at (30,−10) so that corner mode has a vertex there to grab.
		drag(150, 120, 150, 110);
		check("Edit Corner");
		mouse(MouseEvent.MOUSE_MOVED, 150, 110);
		assertEquals(Cursor.MOVE_CURSOR, canvas.getCursor().getType());
		drag(150, 110, 150, 100);
		assertTrue(shapeHas(30, -20));
		// the hexagon's corner (15,0) dragged by (5,5) moves the corners with it
		drag(135, 120, 140, 125);
		assertEquals(new Point(20, 5), tess.getTessellationData().getPts()[0]);

		check("Triangle");
		check("Edit Corner");
		Point[] before = tess.getTessellationData().getPts();
		// For the triangle, a corner drag is expected to leave every point unchanged.
		drag(120, 120, 110, 130);
		assertArrayEquals(before, tess.getTessellationData().getPts());
	}

	@Test
	void editReturnsToTheModeCheckedUnderMode() throws Exception {
		check("Edit Corner");
		press("Tessellate");
		// Edit returns to whichever of Edit Corner or Edit Edges is checked, not always to edge
		// mode.
		press("Edit");
		assertEquals(TessellationCanvas.VERTEX, canvas.getMode());
		check("Edit Edges");
		press("Tessellate");
		press("Edit");
		assertEquals(TessellationCanvas.EDGE, canvas.getMode());
	}

	@Test
	void rectangleTessellatesAsACheckerboardInTheChosenColors() throws Exception {
		check("Rectangle");
		press("Tessellate");
		BufferedImage image = picture();
		// RectangleData colours a tile color[(i/60 + j/60 + 10) % 2], so the tile at 0 takes
		// color[0] and the tile at 60 takes color[1]. The test expects red and blue there,
		// alternating with i + j.
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 5; j++) {
				Color expected = (i + j) % 2 == 0 ? Color.red : Color.blue;
				assertEquals(expected.getRGB(), image.getRGB(30 + 60 * i, 30 + 60 * j));
			}
		}
		// Setting choice 0 to Green is expected to change only the tiles of color[0].
		chooseColor(0, "Green");
		assertEquals(Color.green.getRGB(), picture().getRGB(30, 30));
		assertEquals(Color.blue.getRGB(), picture().getRGB(90, 30));
	}

	@Test
	void resetRestoresTheShapeModeButtonAndClosesInformation() throws Exception {
		drag(150, 120, 150, 110);
		press("Tessellate");
		press("Information");
		assertNotNull(infoWindow());
		press("Reset");
		// Six points is the unedited hexagon outline, so the bent edge is gone.
		assertEquals(6, tess.getTessellationData().getPts().length);
		assertEquals(TessellationCanvas.EDGE, canvas.getMode());
		// Pressing by label throws an AssertionError if the button still reads Edit.
		press("Tessellate"); // the button reads Tessellate again
		assertNull(infoWindow());
	}

	@Test
	void informationShowsTheShapeAsItIsNow() throws Exception {
		press("Information"); // the hexagon's window, left open while the shape changes
		check("Triangle");
		press("Information");
		String figures = infoFigures();
		for (String s : new String[] { "Area: 1800.0", "Perimeter: 194.16", "A: 63.43", "B: 180.0",
				"C: 63.43", "D: 53.13" }) {
			assertTrue(figures.contains(s), figures);
		}
		// Editing while Information is open is expected to raise a visible Dialog.
		drag(135, 120, 135, 110);
		boolean warned = false;
		for (Window w : Window.getWindows()) {
			warned |= w instanceof Dialog && w.isVisible();
		}
		assertTrue(warned);

		// InfoFrame's closing handler disposes the window, so none is found visible afterwards.
		edt(() -> infoWindow().dispatchEvent(new WindowEvent(infoWindow(),
				WindowEvent.WINDOW_CLOSING)));
		assertNull(infoWindow());
		drag(135, 120, 135, 110);
		press("Information");
		// Once the window is closed the edit goes through, and the figures now reach the letter F.
		assertTrue(infoFigures().contains("F: "), infoFigures());
	}

	@Test
	void saveAndOpenBringsBackEveryEditedSide() throws Exception {
		drag(150, 120, 150, 110); // a
		drag(172, 135, 180, 130); // b
		drag(172, 165, 180, 170); // c
		List<Point> edited = Arrays.asList(tess.getTessellationData().getPts());
		// Each of the three bends adds a vertex to its side and to that side's copy, so the six
		// points become 6 + 3 × 2 = 12.
		assertEquals(12, edited.size());

		byte[] file = save();
		press("Reset");
		open(file);
		// Opening the saved file after Reset must restore the same points in the same order.
		assertEquals(edited, Arrays.asList(tess.getTessellationData().getPts()));
	}
}
