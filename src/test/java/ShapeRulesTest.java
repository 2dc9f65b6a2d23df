import static org.junit.jupiter.api.Assertions.*;

import java.awt.Point;

import org.junit.jupiter.api.Test;

/** The rules the shapes rest on: TessSide's vertex indices. */
class ShapeRulesTest {
	@Test
	void tessSideIndexRules() {
		TessSide side = new TessSide(60, 0);
		assertEquals(1, side.getNumSides());
		side.addVertex(0, 30, 10); // vertex 0 is P[1]
		assertArrayEquals(new Point[] { new Point(0, 0), new Point(30, 10), new Point(60, 0) },
				side.getPoints());

		// edge mode: the k at which addVertex splits the nearest segment; ties keep the lower
		assertArrayEquals(new float[] { 1, 0 }, side.getDist(45, 5, TessellationCanvas.EDGE));
		assertEquals(0, side.getDist(30, 10, TessellationCanvas.EDGE)[0]);
		assertEquals(5, side.getDist(-3, -4, TessellationCanvas.EDGE)[1]);
		// corner mode: the nearest point, -1 the start and getNumSides()-1 the end
		assertArrayEquals(new float[] { -1, 5 }, side.getDist(3, 4, TessellationCanvas.VERTEX));
		assertEquals(0, side.getDist(30, 12, TessellationCanvas.VERTEX)[0]);
		assertEquals(1, side.getDist(58, 0, TessellationCanvas.VERTEX)[0]);

		side.removeVertex(-1);
		side.addVertex(-1, 5, 5);
		side.removeVertex(side.getNumSides() - 1);
		side.addVertex(side.getNumSides(), 70, 0);
		assertArrayEquals(new Point[] { new Point(5, 5), new Point(30, 10), new Point(70, 0) },
				side.getPoints());
		side.removeVertex(0);
		assertEquals(1, side.getNumSides());
	}
}
