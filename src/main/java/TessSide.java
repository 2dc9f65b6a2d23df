import java.awt.Graphics;
import java.awt.Point;
import java.io.Serializable;

/**
 * One edited side of a shape: a polyline of points P[0] ... P[n] in the side's own frame, n being
 * the number of segments. Vertex k is P[k+1], so vertex -1 is the start point and vertex n-1 the
 * end point.
 */
public class TessSide implements Serializable {
	private static final long serialVersionUID = 2671530298146530213L;

	private Point[] pts;

	public TessSide(int x, int y) {
		pts = new Point[] { new Point(0, 0), new Point(x, y) };
	}

	public short getNumSides() {
		return (short) (pts.length - 1);
	}

	public Point[] getPoints() {
		return pts;
	}

	/**
	 * Inserts (x,y) so that it becomes vertex k.
	 */
	public void addVertex(int k, int x, int y) {
		Point[] newPts = new Point[pts.length + 1];
		System.arraycopy(pts, 0, newPts, 0, k + 1);
		newPts[k + 1] = new Point(x, y);
		System.arraycopy(pts, k + 1, newPts, k + 2, pts.length - k - 1);
		pts = newPts;
	}

	public void removeVertex(int k) {
		Point[] newPts = new Point[pts.length - 1];
		System.arraycopy(pts, 0, newPts, 0, k + 1);
		System.arraycopy(pts, k + 2, newPts, k + 1, pts.length - k - 2);
		pts = newPts;
	}

	/**
	 * Returns {index, distance}. In edge mode the index is the k at which addVertex puts a new
	 * point into the nearest segment; in VERTEX mode it is the nearest vertex. Ties keep the
	 * lower index.
	 */
	public float[] getDist(int x, int y, int mode) {
		boolean vertex = mode == TessellationCanvas.VERTEX;
		float[] ret = { -1, Float.MAX_VALUE };
		for (int i = 0; i < (vertex ? pts.length : pts.length - 1); i++) {
			float d = vertex ? (float) pts[i].distance(x, y) : segmentDist(
					pts[i], pts[i + 1], x, y);
			if (d < ret[1]) {
				ret[0] = vertex ? i - 1 : i;
				ret[1] = d;
			}
		}
		return ret;
	}

	private static float segmentDist(Point p, Point q, int x, int y) {
		double dx = q.x - p.x, dy = q.y - p.y;
		double len2 = dx * dx + dy * dy;
		double t = len2 == 0 ? 0 : ((x - p.x) * dx + (y - p.y) * dy) / len2;
		t = Math.max(0, Math.min(1, t));
		return (float) Math.hypot(x - p.x - t * dx, y - p.y - t * dy);
	}

	public void drawSide(int x, int y, Graphics g) {
		draw(g, x, 1, y, 1);
	}

	// Mirrored top to bottom in the SIZEY-high box.
	public void drawSideUpsideDown(int x, int y, Graphics g) {
		draw(g, x, 1, y + TessellationData.SIZEY, -1);
	}

	// Turned half a turn in the SIZEX by SIZEY box.
	public void drawTessellatedSideUpsideDown(int x, int y, Graphics g) {
		draw(g, x + TessellationData.SIZEX, -1, y + TessellationData.SIZEY, -1);
	}

	// Draws the polyline with each point at (x + sx*px, y + sy*py).
	private void draw(Graphics g, int x, int sx, int y, int sy) {
		for (int i = 0; i < pts.length - 1; i++) {
			g.drawLine(x + sx * pts[i].x, y + sy * pts[i].y, x + sx * pts[i + 1].x, y
					+ sy * pts[i + 1].y);
		}
	}
}
