import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Point;

import org.shodor.gui11.ShodorCanvas;
import org.shodor.util11.StrLib;

/**
 * Lists each vertex, lettered from A, with the length of the side to its neighbour, in Cartesian
 * coordinates.
 */
public class InfoCanvas extends ShodorCanvas
{
	public static final String VERTEX = "Vertex ";
	public static final String LENGTH = "Side ";

	private TessellationData tessData;
	private Font font;
	private Font headerFont;
	private FontMetrics fm;
	private int scrollOffset = 10;
	private Point vertices[];

	public InfoCanvas(int width, int height, TessellationData tessData)
	{
		super(width, height);
		setBackground(Color.white);
		this.tessData = tessData;
		// bitmapToCartesian works on copies, so a shape whose getPts returns its own array is
		// left as it is.
		vertices = bitmapToCartesian(tessData.getPts());
		this.font = new Font("Arial", Font.PLAIN, 12);
		this.headerFont = new Font("Arial", Font.BOLD, 14);
		this.fm = getFontMetrics(font);
		validate();
	}

	public void drawAll()
	{
		// create the image
		if (buf == null)
		{
			// The image is made once, at the size the canvas has on the first call.
			if (im == null)
				im = createImage(this.getSize().width,this.getSize().height);
			buf = im.getGraphics();
		}

		buf.setColor(Color.white);
		buf.fillRect(0, 0, this.getSize().width, this.getSize().height);
		buf.setColor(Color.black);
		buf.drawRect(0, 0, this.getSize().width-1, this.getSize().height-1);

		int x = 30;
		int y = fm.getHeight() * 2;
		int offset = 150;
		int row = fm.getHeight();
		// 65 is 'A'.
		int letterVertex = 65;

		for (int i = 0; i < vertices.length; i++)
		{
			buf.setFont(this.headerFont);
			buf.drawString("Verticies:", x, row);
			buf.drawString("Length:", x + offset, row);
			y+=fm.getHeight();
			buf.drawLine(0, row + 5, this.getSize().width, row + 5);
			buf.drawLine(this.getSize().width/2, 0, this.getSize().width/2, this.getSize().height);

			buf.setFont(this.font);
			// y grows by one row per vertex, starting two rows down. scrollOffset scrolls the list
			// up, and rows that would reach the header row are skipped.
			if (y-scrollOffset > row)
			{
				buf.drawString(VERTEX + (char)(letterVertex + i) + ": (" +
				vertices[i].x + ", " + vertices[i].y +")", x,y-scrollOffset);

				// The last side closes back to A, as in "Side AD" for four vertices. The others
				// put the next letter first, as in "Side BA".
				if (i+1 == vertices.length)
				buf.drawString(LENGTH + (char)letterVertex + (char)(letterVertex+i) + ": " + 
				StrLib.round(Math.sqrt(Math.pow(vertices[0].x-vertices[i].x,2) + 
				Math.pow(vertices[0].y-vertices[i].y,2)),2),
				x+offset,y-scrollOffset);
				else
				buf.drawString(LENGTH + (char)(letterVertex+i+1) + (char)(letterVertex+i) + ": " + 
				StrLib.round(Math.sqrt(Math.pow(vertices[i+1].x-vertices[i].x,2) + 
				Math.pow(vertices[i+1].y-vertices[i].y,2)),2),
				x+offset,y-scrollOffset);
			}
		}
		
		this.repaint();
	}

	public int getRowHeight()
	{
		return fm.getHeight();
	}

	public int getListHeight()
	{
		// Pixel height, at two row heights per vertex.
		return vertices.length*2*fm.getHeight();
	}


	public void setOffset(int newY)
	{
		scrollOffset = newY;
		drawAll();
	}

	/**
	 * Shifts copies of the points so the smallest x is 0, then flips y about the largest y. Up
	 * becomes positive and the lowest point sits at y = 0. The default square
	 * (0,0),(60,0),(60,60),(0,60) becomes (0,60),(60,60),(60,0),(0,0).
	 */
	private Point[] bitmapToCartesian(Point pointArray[])
	{
		// reverse the y coordinates so that they lie along Cartesian coordinates

		Point[] points = new Point[pointArray.length];
		for (int i = 0; i < points.length; i++)
			points[i] = new Point(pointArray[i]);
		int x = points[0].x, y = points[0].y;

		for (int i = 0; i < points.length; i++)
		{
			x = Math.min(x, points[i].x);
			y = Math.max(y, points[i].y);
		}

		for (int i = 0; i < points.length; i++)
		{
			points[i].x -= x;
			points[i].y = -(points[i].y-y);
		}

		return points;
	}
}
