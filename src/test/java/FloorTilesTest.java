/*
 * Drives the Floor Tiles program through its start-up controls, a corner drag, the Information
 * figures and tessellated colours of a dragged tile, and save and open. Points are in the tile's
 * frame, so canvas point (x, y) is tile point (x − 120, y − 120).
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.time.Duration;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The Floor Tiles program, started as main starts it; the tile's corner (0,0) is at (120,120). */
class FloorTilesTest extends Driver {
	@BeforeEach
	void startFloorTiles() throws Exception {
		start("FloorTiles.properties");
	}

	Point corner(int i) {
		return tess.getTessellationData().getPts()[i];
	}

	@Test
	void startsWithTheSquareAndNoShapeOrModePanels() throws Exception {
		assertEquals("Floor Tiles", ((Frame) tess.getParent()).getTitle());
		assertTrue(tess.getTessellationData() instanceof FloorTilesData);
		assertTrue(all(tess, Checkbox.class).isEmpty());
		assertEquals(2, all(tess, Choice.class).size());
		assertEquals(Color.black.getRGB(), picture().getRGB(180, 150)); // the square's right side
	}

	@Test
	void draggingACornerMovesIt() throws Exception {
		mouse(MouseEvent.MOUSE_MOVED, 182, 182);
		assertEquals(Cursor.CROSSHAIR_CURSOR, canvas.getCursor().getType());
		// The corner ends where the pointer lets go, (200 − 120, 190 − 120) = (80, 70), not at its
		// start (60,60) moved by the drag's (18, 8).
		drag(182, 182, 200, 190);
		assertEquals(new Point(80, 70), corner(2));
	}

	@Test
	void tessellateAndInformationShowTheDraggedTile() throws Exception {
		drag(180, 180, 210, 180);
		press("Information");
		// Moving corner (60,60) to (90,60) gives (0,0), (60,0), (90,60), (0,60): the area is (3600
		// + 5400) / 2 = 4500, the perimeter 60 + 67.08 + 90 + 60, and angle B is 180 − 63.43 =
		// 116.57.
		assertTrue(infoFigures().contains("Area: 4500.0\nPerimeter: 277.08\nAngles:  A: 90.0  B: 116.57"),
				infoFigures());
		assertEquals(new Point(0, 0), corner(0));
		assertEquals(new Point(90, 60), corner(2));
		press("Reset");

		press("Tessellate");
		BufferedImage image = picture();
		// the square's copies have their corners at 30 + 60k, in a checkerboard of the two colours
		assertEquals(Set.of(Color.red.getRGB(), Color.blue.getRGB()),
				Set.of(image.getRGB(60, 60), image.getRGB(120, 60)));
		assertEquals(image.getRGB(60, 60), image.getRGB(120, 120));
		press("Edit"); // the button reads Edit

		// a parallelogram whose second diagonal is horizontal, the first sloping less than one
		drag(180, 180, 180, 150);
		// With the drag before it, the corners become (0,0), (60,15), (60,30) and (0,15).
		drag(180, 120, 180, 135);
		drag(120, 180, 120, 135);
		BufferedImage tiles = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
		// The tiling runs on another thread and fails the test if it takes over ten seconds.
		assertTimeoutPreemptively(Duration.ofSeconds(10), () -> tess.getTessellationData()
				.Tessel(tiles.getGraphics(), 300, 300, tess.getTessellationColors()));
		assertEquals(Color.red.getRGB(), tiles.getRGB(150, 150));
	}

	@Test
	void saveAndOpenBringsBackTheTile() throws Exception {
		assertEquals("qdt", tess.getFileData()[1]);
		drag(180, 180, 210, 180);
		byte[] file = save();
		// Reset brings corner 2 back to (60,60), so open has a change to undo.
		press("Reset");
		assertEquals(new Point(60, 60), corner(2));
		open(file);
		assertEquals(new Point(90, 60), corner(2));
	}
}
