import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

/**
 * A 60 by 60 square made of two edited sides: a drawn at the top and the bottom, b at the right
 * and the left. Opposite sides are therefore translated copies, and the shape tiles by
 * translation.
 */
public class RectangleData extends TessellationData
{
	public static int NUM_OF_SIDES = 4;

	public RectangleData()
	{
		close_pt = new float[4];
		reset();
	}

	public void reset()
	{
		area = 3600;
		a = new TessSide(60, 0);
		b = new TessSide(0, 60);
	}


	public void drawShape(Graphics g, int sizex, int sizey, int x, int y, int mode, Color color[])
	{
		if (mode != TessellationCanvas.TESSELLATE)
		{
			g.setColor(Color.black);

			a.drawSide(x, y, g);
			b.drawSide(x + 60, y, g);
			a.drawSide(x, y + 60, g);
			b.drawSide(x, y, g);
		}
		else Tessel(g, sizex, sizey, color);
	}

	public void Tessel(Graphics g, int sizeX, int sizeY, Color color[])
	{
		// Copies sit every 60 across and down, in a checkerboard of two colors. The 300-pixel
		// margin covers tiles whose edited sides reach into the canvas.
		for (int i = -300; i <= sizeX + 300; i += 60)
		{
			for (int j = -300; j <= sizeY + 300; j += 60)
			{
				// The +10 keeps the index non-negative: i/60 and j/60 are at least −5.
				g.setColor(color[(i/60 + j/60 + 10) % 2]);

				Point[] pArray = this.getPts();
				for (int l = 0; l < pArray.length; l++)
				{
					pArray[l].x += i;
					pArray[l].y += j;
				}

				g.fillPolygon(this.seperateXValues(pArray), this.seperateYValues(pArray), pArray.length);
				g.setColor(Color.black);

				// Only the top a and the left b are outlined; the other two are neighbours'.
				a.drawSide(i, j, g);
				b.drawSide(i, j, g);
			}
		}
	}


	/**
	 * Returns {slot, vertex index in that side, distance} for the nearest side. Slots 0–3 follow
	 * the drawSide order in drawShape, and ties keep the lower slot.
	 */
	private float[] getDist(int mx, int my, int mode)
	{
		float temp[][] = new float[NUM_OF_SIDES][2];
		float ret[] = new float[3];

		temp[0] = a.getDist(mx, my, mode);
		temp[1] = b.getDist(mx - 60, my, mode);
		temp[2] = a.getDist(mx, my - 60, mode);
		temp[3] = b.getDist(mx, my, mode);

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

		// Corner drag reports a hit as corner 0–3, (0,0), (60,0), (60,60) and (0,60), with
		// vertex index −1.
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
			else if (temp[1][0] == b.getNumSides() - 1 && temp[1][1] <= ret[2])
			{
				ret[0] = 2;
				ret[1] = -1;
				ret[2] = temp[1][1];
			}
			else if (temp[2][0] == -1 && temp[2][1] <= ret[2])
			{
				ret[0] = 3;
				ret[1] = -1;
				ret[2] = temp[2][1];
			}
		}
		return ret;
	}


	public void drag(Point current, int mode, int startX, int startY)
	{
		// Does nothing unless a press near a side set add_pt in calcAddVertex.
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


	private void changeCorners(int newX, int newY)
	{
		int x = 0, y = 0;

		// Corner positions in the square, in the order getDist reports them in VERTEX mode.
		switch ((int)close_pt[0])
		{
			case 0: x = 0; y = 0; break;
			case 1: x = 60; y = 0; break;
			case 2: x = 60; y = 60; break;
			case 3: x = 0; y = 60; break;
			default: throw new IllegalArgumentException("RectTess::mouseDrag");
		}
		// Every side's start moves to the dragged point. Its end is re-added at the side's reset
		// span from there: (60,0) for a, (0,60) for b.
		a.removeVertex(-1);
		a.addVertex(-1, newX - x, newY - y);
		a.removeVertex(a.getNumSides() - 1);
		a.addVertex(a.getNumSides(), newX + 60 - x, newY - y);

		b.removeVertex(-1);
		b.addVertex(-1, newX - x, newY - y);
		b.removeVertex(b.getNumSides() - 1);
		b.addVertex(b.getNumSides(), newX - x, newY + 60 - y);
	}


	private void moveVertex(int newX, int newY)
	{
		// Subtracting each slot's drawShape offset puts the point in the side's own frame.
		switch ((int)close_pt[0])
		{
			case 0:
				a.removeVertex((short)close_pt[1]);
				a.addVertex((short)close_pt[1], newX, newY);
				break;

			case 1:
				b.removeVertex((short)close_pt[1]);
				b.addVertex((short)close_pt[1], newX - 60, newY);
				break;

			case 2:
				a.removeVertex((short)close_pt[1]);
				a.addVertex((short)close_pt[1], newX, newY - 60);
				break;

			case 3:
				b.removeVertex((short)close_pt[1]);
				b.addVertex((short)close_pt[1], newX, newY);
				break;

			default: throw new IllegalArgumentException("RectTess::mouseDrag");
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
						a.addVertex((short)close_pt[1], newX, newY);
						break;

					case 1:
						b.addVertex((short)close_pt[1], newX - 60, newY);
						break;

					case 2:
						a.addVertex((short)close_pt[1], newX, newY - 60);
						break;

					case 3:
						b.addVertex((short)close_pt[1], newX, newY);
						break;
				}
			}
			else if (mode == TessellationCanvas.VERTEX)
				add_pt = true;
			else throw new IllegalArgumentException("RectTess::MouseDown");
		}
	}


	/**
	 * Builds the outline from new Points: the top a and the right b forward, then the bottom a
	 * and the left b backward. Going forward a side gives all its points but the last, and going
	 * back all but the first.
	 */
	public Point[] getPts()
	{
		short aSides = a.getNumSides();
		short bSides = b.getNumSides();

		Point[] points = new Point[2*(aSides + bSides)];

		Point[] aPoints = a.getPoints();
		Point[] bPoints = b.getPoints();

		for (int i = 0; i < aSides; i++)
		{
			points[i] = new Point(aPoints[i]);
			points[2*aSides+bSides-i-1] = new Point(aPoints[i+1].x, aPoints[i+1].y + 60);
		}

		for (int i = 0; i < bSides; i++)
		{
			points[aSides+i] = new Point(bPoints[i].x + 60, bPoints[i].y);
			points[2*(aSides+bSides)-i-1] = new Point(bPoints[i+1]);
		}

		return points;
	}
}
