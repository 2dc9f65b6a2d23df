import java.awt.Color;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import org.shodor.gui11.ShodorCanvas;

public class TessellationCanvas extends ShodorCanvas implements MouseListener,
		MouseMotionListener {

	// TessellationCanvas Data
	private int xpos, ypos;
	private Color[] colors;
	private TessellationData data;

	// Editing modes for the untessellated shape.
	public static final int EDGE = -1;
	public static final int VERTEX = -2;

	// Mode in which the tessellation is drawn
	public static final int TESSELLATE = -3;

	public static final int UNTESSELLATE = 0;

	// Current editing or tessellation mode
	private int mode = EDGE;

	// Temp Point used
	private Point tempPoint;

	private Tessellate tessApp;

	public TessellationCanvas(int width, int height, Color[] colors,
			Tessellate tessApp) {
		super(width, height);
		this.colors = colors;
		this.addMouseListener(this);
		this.addMouseMotionListener(this);
		this.tessApp = tessApp;
	}

	protected void calcCenter() {
		xpos = (this.getSize().width - TessellationData.SIZEX) / 2;
		ypos = (this.getSize().height - TessellationData.SIZEY) / 2;
	}
	
	public TessellationData getData() {
		return data;
	}

	public void drawAll() {
		// Recalculates the center coordinates for the Untesselated object
		calcCenter();

		// Fills in white for the bg color
		buf.setColor(Color.white);
		buf.fillRect(0, 0, this.getSize().width, this.getSize().height);

		// Draw either the single shape or the tessellation
		if (mode != TESSELLATE) {
			data.drawShape(buf, this.getSize().width, this.getSize().height,
					xpos, ypos, mode, colors);
		} else if (mode == TESSELLATE) {
			data.Tessel(buf, this.getSize().width, this.getSize().height, colors);
		}

		// Draws a surrounding black border
		buf.setColor(Color.black);
		buf.drawLine(0, 0, this.getSize().width - 1, 0);
		buf.drawLine(this.getSize().width - 1, 0, this.getSize().width - 1,
				this.getSize().height - 1);
		buf.drawLine(this.getSize().width - 1, this.getSize().height - 1, 0,
				this.getSize().height - 1);
		buf.drawLine(0, this.getSize().height - 1, 0, 0);

		// repaints the image
		this.repaint();
	}

	public int Tessellate() {
		int mode = this.mode;
		this.mode = TESSELLATE;
		this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		repaint();
		return mode;
	}

	public void UnTessellate(int mode) {
		this.mode = mode;
		repaint();
	}

	/**
	 * Returns whether cursor is the crosshair.
	 * 
	 * @return boolean
	 */
	public boolean isCrossHair() {
		return ((this.getCursor().getType() == Cursor.CROSSHAIR_CURSOR) || (this
				.getCursor().getType() == Cursor.MOVE_CURSOR));
	}

	// Get and set methods
	public void setMode(int mode) {
		this.mode = mode;
	}

	public int getMode() {
		return mode;
	}

	/**
	 * Method setColors.
	 * 
	 * @param colors
	 */
	public void setColors(Color[] colors) {
		this.colors = colors;
	}

	/**
	 * Method getXpos.
	 * 
	 * @return int
	 */
	public int getXpos() {
		return xpos;
	}

	/**
	 * Method setXpos.
	 * 
	 * @param x
	 */
	public void setXpos(int x) {
		xpos = x;
	}

	/**
	 * Method getYpos.
	 * 
	 * @return int
	 */
	public int getYpos() {
		return ypos;
	}

	/**
	 * Method setYpos.
	 * 
	 * @param y
	 */
	public void setYpos(int y) {
		ypos = y;
	}

	/**
	 * Method getColors.
	 * 
	 * @return Color[]
	 */
	public Color[] getColors() {
		return colors;
	}

	/**
	 * Method setShapeData.
	 * 
	 * @param data
	 */
	public void setShapeData(TessellationData data) {
		this.data = data;
	}

	/**
	 * @see MouseListener#mouseClicked(MouseEvent)
	 */
	public void mouseClicked(MouseEvent me) {
	}

	/**
	 * @see MouseListener#mouseEntered(MouseEvent)
	 */
	public void mouseEntered(MouseEvent me) {
	}

	/**
	 * @see MouseListener#mouseExited(MouseEvent)
	 */
	public void mouseExited(MouseEvent me) {
	}

	/**
	 * @see MouseListener#mousePressed(MouseEvent)
	 */
	public void mousePressed(MouseEvent me) {

		// Lets the shape data decide whether to add a vertex at the click.
		data.calcAddVertex(me.getPoint(), isCrossHair(), mode, xpos, ypos);
	}

	/**
	 * @see MouseListener#mouseReleased(MouseEvent)
	 */
	public void mouseReleased(MouseEvent me) {
	}

	/**
	 * @see MouseMotionListener#mouseDragged(MouseEvent)
	 */
	public void mouseDragged(MouseEvent me) {
		// No editing while the information window is open
		if (tessApp.infoFrameCheck()){
			return;
		}
		
		tempPoint = me.getPoint();
		if (this.isCrossHair() && containsPoint(me.getPoint())) // drag only if
		// the point is still in the
		// boundaries
		{
			data.drag(me.getPoint(), mode, xpos, ypos);
		}
		drawAll();
	}

	/**
	 * @see MouseMotionListener#mouseMoved(MouseEvent)
	 */
	public void mouseMoved(MouseEvent me) {
		// No cursor changes in TESSELLATE mode
		if (mode == TESSELLATE) {
			return;
		}

		int mousex = me.getX();
		int mousey = me.getY();
		if(!(data instanceof FloorTilesData))
		{
			data.calcClose_pt(mousex - xpos, mousey - ypos, mode);
			if ((data.getClose_pt()[2] <= TessellationData.CLOSENESS + 1)
					&& (mode == EDGE)
					&& (this.getCursor().getType() != Cursor.CROSSHAIR_CURSOR)) {
				this.setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));
			} else if ((data.getClose_pt()[2] <= TessellationData.CLOSENESS + 1)
					&& (mode == VERTEX)
					&& (this.getCursor().getType() != Cursor.MOVE_CURSOR)) {
				this.setCursor(new Cursor(Cursor.MOVE_CURSOR));
			} else if ((data.getClose_pt()[2] > TessellationData.CLOSENESS)
					&& (this.getCursor().getType() != Cursor.DEFAULT_CURSOR)) {
				this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
		}
		else
		{
			data.calcClose_pt(mousex - xpos, mousey - ypos);
			
			if(data.getClose_pt()[0] <= TessellationData.CLOSENESS + 1 && this.getCursor().getType() != Cursor.CROSSHAIR_CURSOR)
			{
				this.setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));
			}else if(data.getClose_pt()[0] > TessellationData.CLOSENESS && this.getCursor().getType() != Cursor.DEFAULT_CURSOR)
			{
				this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
		}
	}

	/**
	 * Method containsPoint.
	 * 
	 * @param p
	 * 
	 * @return boolean
	 */
	public boolean containsPoint(Point p) {
		return this.contains(p.x, p.y);
	}

}
