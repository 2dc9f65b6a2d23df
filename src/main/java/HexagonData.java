/*
 * Models a hexagon tile built from three editable sides, each drawn at two opposite edges so that
 * opposite edges stay translated copies and the shape tiles by translation. One table of six
 * placements, (15,0), (45,0), (60,30), (15,60), (0,30) and (15,0) for a, b, c, a, b, c, converts
 * pointer positions to side-local coordinates in getDist, moveVertex and calcAddVertex.
 * calcClose_pt records the nearest placement, calcAddVertex sets add_pt, and drag then reshapes
 * one side or moves every corner.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

public class HexagonData extends TessellationData
{
	public static int NUM_OF_SIDES = 6;
	
	/**
	 * a and b are not declared here; only this third side is stored locally, as setSides shows.
	 */
	private TessSide c;
	
	public HexagonData()
	{
		close_pt = new float[4];
		reset();
	}

	public void reset()
	{
		// The default hexagon's area: a 30 by 60 middle rectangle plus two triangles of base 60
		// and height 15.
		area = 2700;
		a = new TessSide(30, 0);
		b = new TessSide(15, 30);
		c = new TessSide(-15, 30);
	}

	public TessSide[] getSides()
	{
		return new TessSide[] { a, b, c };
	}

	public void setSides(TessSide[] sides)
	{
		super.setSides(sides);
		c = sides[2];
	}
	
	
	public void drawShape(Graphics g, int sizex, int sizey, int x, int y, int mode, Color color[])
	{
		// Outside TESSELLATE each side is stroked at its own placement and at the opposite one.
		// TESSELLATE ignores x and y and tiles the whole area.
		if (mode != TessellationCanvas.TESSELLATE)
		{
			g.setColor(Color.black);

			a.drawSide(x + 15, y,g);
			b.drawSide(x + 45, y, g);
			c.drawSide(x + 60, y + 30, g);
			a.drawSide(x + 15, y + 60, g);
			b.drawSide(x, y + 30, g);
			c.drawSide(x + 15, y, g);
		}
		else Tessel(g, sizex, sizey, color);

	}
	
	public void Tessel(Graphics g, int sizeX, int sizeY, Color color[])
	{
		// Copies sit on a lattice of (90,0) and (0,60) steps, plus a copy shifted by (45,−30) for
		// k = 1, which carries each side onto its opposite placement. The ±300 margin starts the
		// loops off-screen.
		for (int i = -300; i <= sizeX + 300; i += 90)
		{
			for (int j = -300; j <= sizeY + 300; j+= 60)
			{
				for (int k = 0; k <= 1; k++)
				{
					int x = 0, y = 0;
					
					if (k == 0)
					{
						x = 0;
						y = 0;
					}
					else
					{
						x = 45;
						y = -30;
					}

					// Needs three colors. j/60 + 6 stays positive from j = −300, where k = 0 gets
					// color[1] and k = 1 gets color[2], and each row of 60 shifts the pattern by
					// one.
					g.setColor(color[((j/60 + 6) % 3 + k) % 3]);

					// getPts makes new points on every call, so shifting them here leaves the
					// sides untouched.
					Point[] pArray = this.getPts();
					for (int l = 0; l < pArray.length; l++)
					{
						pArray[l].x += i + x;
						pArray[l].y += j + y;
					}

					g.fillPolygon(this.seperateXValues(pArray), this.seperateYValues(pArray), pArray.length);
					g.setColor(Color.black);

					// Strokes a, b and c for the copy at (i − 90 + x, j − 60 + y). Each hexagon's
					// other three edges are the same segments stroked by its neighbours.
					a.drawSide(i + 15 + x - 90, j + y - 60, g);
					b.drawSide(i + 45 + x - 90, j + y - 60, g);
					c.drawSide(i + x - 30, j + 30 + y - 60, g);
				}
			}
		}
	}


	/**
	 * Shifts the pointer into each placement's frame and reads slot 0 of the side's reply as an
	 * index and slot 1 as a distance. It returns placement, index and distance, and ties keep the
	 * earlier placement.
	 */
	private float[] getDist(int mx, int my, int mode)
	{
		float temp[][] = new float[NUM_OF_SIDES][2];
		float ret[] = new float[3];
		
		temp[0] = a.getDist(mx - 15, my, mode);
		temp[1] = b.getDist(mx - 45, my, mode);
		temp[2] = c.getDist(mx - 60, my - 30, mode);
		temp[3] = a.getDist(mx - 15, my - 60, mode);
		temp[4] = b.getDist(mx, my - 30, mode);
		temp[5] = c.getDist(mx - 15, my, mode);

		ret[2] = temp[0][1] + 1;
		for (int i = 0; i < NUM_OF_SIDES; i++)
		{
			if (temp[i][1] < ret[2])
			{
				ret[0] = i;
				ret[1] = temp[i][0];
				ret[2] = temp[i][1];
			}
		}
			
		// A side end no farther away than the best side overrides it. Placements 0, 1 and 2 at
		// index −1, placement 2 at its last index, and then placements 3 and 4 at index −1 give
		// corners 0 to 5 of the changeCorners table. Slot 1 becomes −1, which drag reads as a
		// corner hit.
		if (mode == TessellationCanvas.VERTEX)
		{
			if (temp[0][0] == -1 && temp[0][1] <= ret[2])
			{
				ret[0] = 0;
				ret[1] = -1;
				ret[2] = temp[0][1];
			}
			else if (temp[1][0] == -1 && temp[1][1] <= ret[2])
			{
				ret[0] = 1;
				ret[1] = -1;
				ret[2] = temp[1][1];
			}
			else if (temp[2][0] == -1 && temp[2][1] <= ret[2])
			{
				ret[0] = 2;
				ret[1] = -1;
				ret[2] = temp[2][1];
			}
			else if (temp[2][0] == c.getNumSides() - 1 && temp[2][1] <= ret[2])
			{
				ret[0] = 3;
				ret[1] = -1;
				ret[2] = temp[2][1];
			}
			else if (temp[3][0] == -1 && temp[3][1] <= ret[2])
			{
				ret[0] = 4;
				ret[1] = -1;
				ret[2] = temp[3][1];
			}
			else if (temp[4][0] == -1 && temp[4][1] <= ret[2])
			{
				ret[0] = 5;
				ret[1] = -1;
				ret[2] = temp[4][1];
			}
		}
		return ret;
	}

		
	public void drag(Point current, int mode, int startX, int startY)
	{
		if(add_pt)
		{
			int newX = current.x - startX, newY = current.y - startY;

			if (mode == TessellationCanvas.VERTEX && close_pt[1] == -1)
				changeCorners(newX, newY);

			else
				moveVertex(newX, newY);
		}
	}
	
	
	public void calcClose_pt(int mx, int my, int mode)
	{
		close_pt = getDist(mx,my, mode);
	}
	
	
	/**
	 * Gives vertex −1 of each side the pointer minus the chosen corner's default position, and its
	 * last vertex that point plus (30,0), (15,30) or (−15,30). Dragging corner 0 from (15,0) to
	 * (20,5) sets vertex −1 of every side to (5,5).
	 */
	private void changeCorners(int newX, int newY)
	{
		int x = 0, y = 0;

		// Corner positions in the hexagon, in the order getDist reports them in VERTEX mode.
		switch ((int)close_pt[0])
		{
			case 0: x = 15; y = 0; break;
			case 1: x = 45; y = 0; break;
			case 2: x = 60; y = 30; break;
			case 3: x = 45; y = 60; break;
			case 4: x = 15; y = 60; break;
			case 5: x = 0; y  = 30; break;
			default: throw new IllegalArgumentException("RectTess::mouseDrag");
		}
		a.removeVertex(-1);
		a.addVertex(-1, newX - x, newY - y);
		a.removeVertex(a.getNumSides() - 1);
		a.addVertex(a.getNumSides(), newX + 30 - x, newY - y);

		b.removeVertex(-1);
		b.addVertex(-1, newX - x, newY - y);
		b.removeVertex(b.getNumSides() - 1);
		b.addVertex(b.getNumSides(), newX - x + 15, newY + 30 - y);

		c.removeVertex(-1);
		c.addVertex(-1, newX - x, newY - y);
		c.removeVertex(c.getNumSides() - 1);
		c.addVertex(c.getNumSides(), newX - x - 15, newY - y + 30);
	}


	/**
	 * Placements 0 and 3 both edit a, 1 and 4 edit b, and 2 and 5 edit c, so a moved vertex also
	 * moves its twin on the opposite edge.
	 */
	private void moveVertex(int newX, int newY)
	{
		switch ((int)close_pt[0])
		{
			case 0:
				a.removeVertex((short)close_pt[1]);
				a.addVertex((short)close_pt[1], newX - 15, newY);
				break;

			case 1:
				b.removeVertex((short)close_pt[1]);
				b.addVertex((short)close_pt[1], newX - 45, newY);
				break;

			case 2:
				c.removeVertex((short)close_pt[1]);
				c.addVertex((short)close_pt[1], newX - 60, newY - 30);
				break;

			case 3:
				a.removeVertex((short)close_pt[1]);
				a.addVertex((short)close_pt[1], newX - 15, newY - 60);
				break;

			case 4:
				b.removeVertex((short)close_pt[1]);
				b.addVertex((short)close_pt[1], newX, newY - 30);
				break;

			case 5:
				c.removeVertex((short)close_pt[1]);
				c.addVertex((short)close_pt[1], newX - 15, newY);
				break;

			default: throw new IllegalArgumentException("HexagonTess::mouseDrag");
		}
	}
	
	
	public void calcAddVertex(Point current, boolean isCrossHair, int mode, int startX, int startY)
	{
		if (!isCrossHair)
			return;

		// Acts only within CLOSENESS of a side. EDGE mode inserts a vertex at the pointer and arms
		// dragging, VERTEX mode only arms dragging, and other modes throw.
		if (close_pt[2] <= CLOSENESS)
		{
			if (mode == TessellationCanvas.EDGE)
			{
				add_pt = true;
				int newX = current.x - startX, newY = current.y - startY;
				switch ((int)close_pt[0])
				{
					case 0:
						a.addVertex((short)close_pt[1], newX - 15, newY);
						break;

					case 1:
						b.addVertex((short)close_pt[1], newX - 45, newY);
						break;

					case 2:
						c.addVertex((short)close_pt[1], newX - 60, newY - 30);
						break;

					case 3:
						a.addVertex((short)close_pt[1], newX - 15, newY - 60);
						break;

					case 4:
						b.addVertex((short)close_pt[1], newX, newY - 30);
						break;

					case 5:
						c.addVertex((short)close_pt[1], newX - 15, newY);
						break;
				}
		}
		else if (mode == TessellationCanvas.VERTEX)
			add_pt = true;
		else throw new IllegalArgumentException("HexagonTess::MouseDown");
		}
	}
	

	/**
	 * Returns 2 × (aSides + bSides + cSides) new points going round the hexagon. The first half
	 * walks a, b and c forward from (15,0), (45,0) and (60,30). The second half is filled from the
	 * end with the opposite copies using point i + 1, so those edges run backward. With one
	 * segment per side, a lands at indices 0 and 3, b at 1 and 4, and c at 2 and 5.
	 */
	public Point[] getPts()
	{
		short aSides = a.getNumSides();
		short bSides = b.getNumSides();
		short cSides = c.getNumSides();

		Point[] points = new Point[2*(aSides + bSides + cSides)];

		Point[] aPoints = a.getPoints();
		Point[] bPoints = b.getPoints();
		Point[] cPoints = c.getPoints();

		for (int i = 0; i < points.length; i++)
			points[i] = new Point();

		for (int i = 0; i < aSides; i++)
		{
			//add a side to points[]
			points[i].x = aPoints[i].x + 15;
			points[2*aSides+bSides+cSides-i-1].x = aPoints[i+1].x + 15;

			points[i].y = aPoints[i].y;
			points[2*aSides+bSides+cSides-i-1].y = aPoints[i+1].y + 60;
		}

		for (int i = 0; i < bSides; i++)
		{
			//add b side to points[]
			points[aSides+i].x = bPoints[i].x + 45;
			points[2*(aSides+bSides)+cSides-i-1].x = bPoints[i+1].x;

			points[aSides+i].y = bPoints[i].y;
			points[2*(aSides+bSides)+cSides-i-1].y = bPoints[i+1].y + 30;
		}

		for (int i = 0; i < cSides; i++)
		{
			//add c side to points[]
			points[aSides+bSides+i].x = cPoints[i].x + 60;
			points[2*(aSides+bSides+cSides)-i-1].x = cPoints[i+1].x + 15;

			points[aSides+bSides+i].y = cPoints[i].y + 30;
			points[2*(aSides+bSides+cSides)-i-1].y = cPoints[i+1].y;
		}

		return points;
	}
}
