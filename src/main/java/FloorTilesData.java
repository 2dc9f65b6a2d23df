/*
 * Holds a four-vertex tile, draws it, reports its area, perimeter and angles, and lets the pointer
 * drag its corners. calcClose_pt stores the nearest vertex in close_pt, and drag then moves that
 * vertex. Tessel shifts the vertices so vertex 0 is the origin, then steps over a lattice spanned
 * by the two diagonals and calls drawShape at each lattice point, which paints two tiles there.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

public class FloorTilesData extends TessellationData
{
	private Point vrtx[] = new Point[4];
	/**
	 * reset puts the same Point objects in both arrays, so in-place edits to vrtx show here too
	 * until setPts replaces vrtx.
	 */
	private Point user_vrtx[] = new Point[4];
	public static final int NUM_PTS = 4;
	
	
	public FloorTilesData()
	{
		// Distance in slot 0 and vertex index in slot 1, the layout getDist returns.
		close_pt = new float[2];
		reset();
	}

	
	public void reset()
	{
		vrtx[0] = user_vrtx[0] = new Point(0,0);
		vrtx[1] = user_vrtx[1] = new Point(SIZEX,0);
		vrtx[2] = user_vrtx[2] = new Point(SIZEX,SIZEY);
		vrtx[3] = user_vrtx[3] = new Point(0,SIZEY);
	}
	
	public void drawShape(Graphics g, int sizeX, int sizeY, int x, int y, int mode, Color color[])
	{
		g.setColor(Color.black);
		
		// Only TESSELLATE fills; other modes draw just the black outline at the end.
		if (mode == TessellationCanvas.TESSELLATE)
		{
			int xArray[] = new int[4];
			int yArray[] = new int[4];
			
			for (int i = 0; i < 4; i++)
			{
				xArray[i] = vrtx[i].x + x;
				yArray[i] = vrtx[i].y + y;
			}
			g.setColor(color[0]);
			g.fillPolygon(xArray, yArray, 4);
			
			// This second tile is built from vertices 0 and 1, then v1 − v3 and v1 − v2. For the
			// default square that is (0,0),(60,0),(60,−60),(0,−60), the square above. TESSELLATE
			// mode needs at least two colors.
			xArray[0] = x + vrtx[0].x;
			yArray[0] = y + vrtx[0].y;
			xArray[1] = x + vrtx[1].x;
			yArray[1] = y + vrtx[1].y;
			xArray[2] = x + vrtx[1].x - vrtx[3].x;
			yArray[2] = y + vrtx[1].y - vrtx[3].y;
			xArray[3] = x + vrtx[1].x - vrtx[2].x;
			yArray[3] = y + vrtx[1].y - vrtx[2].y;
			g.setColor(color[1]);
			g.fillPolygon(xArray,yArray,4);
			
			g.setColor(Color.black);
			for (int i = 0; i < 3; i++)
				g.drawLine(xArray[i], yArray[i], xArray[i+1], yArray[i+1]);
			g.drawLine(xArray[3], yArray[3], xArray[0], yArray[0]);
		}
		
		for (int i = 0; i < 3; i++)
			g.drawLine(vrtx[i].x + x, vrtx[i].y + y, vrtx[i+1].x + x, vrtx[i+1].y + y);
		g.drawLine(vrtx[3].x + x, vrtx[3].y + y, vrtx[0].x + x, vrtx[0].y + y);

	}
	
	public Point[] getPts()
	{
		// The live array, not a copy: changing its points reshapes the tile.
		return vrtx;
	}


	public float getArea()
	{
		// Half the cross product of the diagonals (v2 - v0) × (v3 - v1), right for any
		// quadrilateral. The default square gives 0.5 × (60 × 60 + 60 × 60) = 3600.
		return 0.5f * Math.abs((vrtx[2].x - vrtx[0].x) * (vrtx[3].y - vrtx[1].y)
			- (vrtx[2].y - vrtx[0].y) * (vrtx[3].x - vrtx[1].x));
	}
	
	
	public float getPerimeter()
	{
		return dist(vrtx[0],vrtx[1]) + dist(vrtx[1],vrtx[2]) + dist(vrtx[2],vrtx[3]) + dist(vrtx[3],vrtx[0]);
	}
	
	
	/**
	 * Returns the nearest vertex's distance in slot 0 and its index, as a float, in slot 1. The
	 * strict comparison keeps the lower index on a tie, so a pointer equally far from vertices 0
	 * and 2 picks 0.
	 */
	private float[] getDist(int mx, int my)
	{
		Point mouseCurrent = new Point(mx, my);
		float temp[] = new float[2];

		temp[0] = dist(mouseCurrent, vrtx[0]);
		temp[1] = 0;
		for (int i = 1; i < 4; i++)
		{
			if (dist(mouseCurrent, vrtx[i]) < temp[0])
			{
				temp[0] = dist(mouseCurrent, vrtx[i]);
				temp[1] = i;
			}
		}
		return temp;
	}


	public void calcClose_pt(int mx, int my)
	{
		close_pt = getDist(mx, my);
	}
	
	
	private static float dist(Point a, Point b)
	{
		return (float)(Math.sqrt( ((a.x-b.x)*(a.x-b.x)) + ((a.y-b.y)*(a.y-b.y)) ));
	}
	
	
	/**
	 * Each interior angle comes from the law of cosines on the two sides meeting at a vertex and
	 * the diagonal opposite it, in radians unless DEGREES is set. For the default square this is
	 * acos((3600 + 3600 − 7200) / 7200) = acos(0), a right angle at every vertex.
	 */
	public float[] getAngles()
	{
		float angles[] = new float[4];
		float a = dist(vrtx[0],vrtx[1]);
		float b = dist(vrtx[0],vrtx[3]);
		float c = dist(vrtx[1],vrtx[3]);
		angles[0] = (float)(Math.acos((a*a + b*b - c*c) / (2*a*b)));
		
		int i;
		for (i = 1; i < 3; i++)
		{
			// b2 carries the previous side v(i−1)v(i), so each pass adds only the next side and
			// the diagonal v(i−1)v(i+1).
			float b2 = a;
			a = dist(vrtx[i],vrtx[i+1]);
			c = dist(vrtx[i-1],vrtx[i+1]);
			angles[i] = (float)(Math.acos((a*a + b2*b2 - c*c) / (2*a*b2)));
		}

		// i is 3 after the loop, so this is the angle at vertex 3, between sides v2v3 and v3v0.
		float b2 = a;
		b = dist(vrtx[0],vrtx[i]);
		c = dist(vrtx[i-1],vrtx[0]);
		angles[i] = (float)(Math.acos((b*b + b2*b2 - c*c) / (2*b*b2)));

		if (DEGREES)
			for (i = 0; i < angles.length; i++)
				angles[i] *= (180/Math.PI);
				
		return angles;
	}
	
	
	/**
	 * Moves every vertex by −vrtx[0] so vertex 0 sits at the origin, and returns the largest |dx|
	 * and |dy| over edges 0–1, 1–2 and 2–3. The default square is unchanged and gives {60, 60}.
	 * The edit is in place, so it lasts after Tessel returns.
	 */
	private int[] centerPts()
	{
		// The reference is copied first, so shifting vrtx[0] at i = 0 does not change what is
		// taken off later vertices, and each edge is measured before either of its ends moves.
		int xRef = vrtx[0].x, yRef = vrtx[0].y;
		int sizeIncrements[] = new int[2];
		sizeIncrements[0] = 0;
		sizeIncrements[1] = 0;
		
		for (int i = 0; i < vrtx.length; i++)
		{
			if (i < vrtx.length-1)
			{
				if (sizeIncrements[0] < Math.abs(vrtx[i].x - vrtx[i+1].x))
					sizeIncrements[0] = Math.abs(vrtx[i].x - vrtx[i+1].x);
				if (sizeIncrements[1] < Math.abs(vrtx[i].y - vrtx[i+1].y))
					sizeIncrements[1] = Math.abs(vrtx[i].y - vrtx[i+1].y);
			}
			vrtx[i].x -= xRef;
			vrtx[i].y -= yRef;
		}
		return sizeIncrements;
	}
		
	/**
	 * The cross product of the diagonals is twice the tile area (see getArea), so each lattice
	 * cell holds two tiles, which is why drawShape paints a second one.
	 */
	public void Tessel(Graphics g, int sizeX, int sizeY, Color color[])
	{
		int sizeincrements[] = centerPts();

		int dx1 = vrtx[2].x - vrtx[0].x;
		int dy1 = vrtx[2].y - vrtx[0].y;
		int dx2 = vrtx[3].x - vrtx[1].x;
		int dy2 = vrtx[3].y - vrtx[1].y;
		
		//The algorithm only works for vectors with a positive x value, so make sure they are not vertical
		if (dx1 == 0 || (dx2 != 0 && Math.abs((float)dy1/dx1) > Math.abs((float)dy2/dx2)) )
		{
				// The swap leaves d1 as the diagonal with the smaller absolute slope; the default
				// square's slopes are 1 and −1, so nothing swaps.
				int temp = dy2;
				dy2 = dy1;
				dy1 = temp;
				temp = dx2;
				dx2 = dx1;
				dx1 = temp;
		}
		
		//If the x value is negative, it is very easy to make it positive
		if (dx1 < 0)
		{
			dx1 *= -1;
			dy1 *= -1;
		}
		// Negating a diagonal spans the same lattice, so d1 gets a positive x and d2 a
		// non-negative y without changing the tiling.
		if (dy2 < 0)
		{
			dx2 *= -1;
			dy2 *= -1;
		}
		
		float m1 = (float)dy1/dx1;
		float m2 = (float)dy2/dx2;

		int startX, startY, endX, endY;
	
		// The signs of dy1 and dx2 pick the start point and the stopping x, with the area widened
		// by the sizeincrements margins. For the default square on a 600 by 400 area, d1 =
		// (60,60), d2 = (−60,60), m1 = 1 and m2 = −1, so the third branch gives startX = 300,
		// startY = −420 and endX = 920.
		if (dy1 > 0 && dx2 > 0)
		{
			startX = Math.round((sizeY + sizeincrements[1] + m1*(sizeX + sizeincrements[0])) / (m1 - m2));
			startY = Math.round(m2 * startX) + sizeY + sizeincrements[1];
		
			endX = sizeX + sizeincrements[0];
		}
		else if (dy1 < 0 && dx2 > 0)
		{
			startX = Math.round((sizeY + 2*sizeincrements[1]) / (m1 - m2) - sizeincrements[0]);
			startY = Math.round((m1 * (sizeY + sizeincrements[1]) + m2 * sizeincrements[1]) / (m1 - m2));
			endX = Math.round( (m2 * sizeX + (m1 + m2) * sizeincrements[0]) / (m2 - m1));
		}
		else if (dy1 > 0 && dx2 < 0)
		{
			startX = Math.round((m1 * sizeX + (m1 + m2) * sizeincrements[0]) / (m1 - m2));
			startY = Math.round(((m1 * m2) / (m1-m2)) * (sizeX + 2*sizeincrements[0]) - sizeincrements[1]);

			endX = Math.round((sizeX + sizeincrements[0]) +
				(sizeY + 2*sizeincrements[1]) / (m1 - m2));
		}
		else if (dy1 < 0 && dx2 < 0)
		{
			startX = -sizeincrements[0];
			startY = -sizeincrements[1];

			endX = Math.round( (sizeY + 2*sizeincrements[1] - m1 * sizeincrements[0]
			- m2 * (sizeX + sizeincrements[0])) / (m1 - m2) );
		}
		else if (dy1 == 0 && dx2 > 0)
		{
			startX = Math.round(-sizeincrements[0] - (sizeY + 2*sizeincrements[1])/m2);
			startY = -sizeincrements[1];
		
			endX = sizeX + sizeincrements[0];
		}
		else if (dy1 == 0 && dx2 < 0)
		{
			startX = -sizeincrements[0];
			startY = -sizeincrements[1];

			endX = Math.round((sizeX + sizeincrements[0]) - (sizeY + 2*sizeincrements[1])/m2);
		}
		else if (dy1 == 0 && dx2 == 0)
		{
			startX = -sizeincrements[0];
			startY = -sizeincrements[1];

			endX = sizeX + sizeincrements[0];
		}
		else if (dy1 > 0 && dx2 == 0)
		{
			startX = -sizeincrements[0];
			startY = Math.round(-sizeincrements[1] - (m1 * (sizeX + 2*sizeincrements[0])));

			endX = sizeX + sizeincrements[0];
		}
		else if (dy1 < 0 && dx2 == 0)
		{
			startX = -sizeincrements[0];
			startY = -sizeincrements[1];

			endX = sizeX + sizeincrements[0];
		}
		else
			throw new IllegalArgumentException("Invalid coordinates for quadrilateral given during tessellation process : Tessellation::Tessel()");

	
		int currentX = startX;
		int currentY = startY;

		// Each column starts one d1 step further on and walks along d2 while y stays at or below
		// sizeY plus twice the vertical margin. In the trace above, the first column runs from
		// (300, −420) in (−60, 60) steps to y = 480.
		while (currentX < endX)
		{
			int xIncrement = 0;
			for (int yIncrement = 0; yIncrement + currentY <= sizeY + 2*sizeincrements[1]; yIncrement += dy2)
			{
				drawShape(g, sizeX, sizeY, currentX+xIncrement, currentY+yIncrement, TessellationCanvas.TESSELLATE, color);
				xIncrement += dx2;
			}
			currentX += dx1;
			currentY += dy1;
		}
	}
	
	
	/**
	 * Moves the vertex found by the last calcClose_pt to current minus (startX, startY). mode is not
	 * read.
	 */
	public void drag(Point current, int mode, int startX, int startY)
	{
		int newX = current.x - startX, newY = current.y - startY;

		vrtx[(int)close_pt[1]].x = newX;
		vrtx[(int)close_pt[1]].y = newY;
	}
	
	
	/**
	 * Keeps the caller's array itself, while user_vrtx keeps the old points.
	 */
	public void setPts(Point p[])
	{
		vrtx = p;
	}
}
