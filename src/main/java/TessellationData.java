import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

public abstract class TessellationData {

	protected static final boolean DEGREES = true;
	// Defines the parameter lengths for the main tessellation object
	protected static final int SIZEX = 60;
	protected static final int SIZEY = 60;

	// Minimun distance that a vertex point must be in order to be edited.
	protected static final int CLOSENESS = 5;

	// This defines the one half radius frame(square) in which one is allowed to
	// drag
	// a vertex existing in another quadrent
	protected static final int EXTRAX = 5;
	protected static final int EXTRAY = 5;

	// Data types used to keep an orientated list of all sides.
	// SideA
	protected TessSide a = null;
	// SideB
	protected TessSide b = null;

	// Contains data for the closest distance of a point from the mouse
	// to the side. This is used to check to see if the mouse was within
	// CLOSENESS
	// distance of the side.
	protected float[] close_pt;

	// Boolean value stating whether you should add a line at the closest point
	// calculated and stored
	// in close_pt.
	protected boolean add_pt = false;

	// The Area of the Object
	protected float area;

	/**
	 * This next method draws the non-tessellated Shape.
	 * 
	 * @param g
	 * @param width
	 * @param height
	 * @param x
	 * @param y
	 * @param mode
	 * @param color
	 */
	public void drawShape(Graphics g, int width, int height, int x, int y,
			int mode, Color[] color) {
	}

	public void reset()
	{
		
	}
	
	public Point[] getPts() {
		return null;
	}
	
	public void setPts(Point[] pts){
		return;
	}

	public float getArea() {
		return area;
	}
	
	public float[] getAngles()
	{
		return getAngles(getPts());
	}
	
	public float[] getClose_pt()
	{
		return close_pt;
	}
	
	public void setClose_pt(float[] pt){
		close_pt = pt;
	}
	
	public void calcClose_pt(int mousex, int mousey, int mode){
		close_pt = getDist(mousex, mousey, mode);
	}
	
	public void calcClose_pt(int mousex, int mousey){
		close_pt = getDist(mousex, mousey);
	}
	
	public boolean isAdd_pt(){
		return add_pt;
	}
	
	public void setAdd_pt(boolean add_pt){
		this.add_pt = add_pt;
	}
	
	private static float dist(int x1,int y1,int x2,int y2)
	{
		return (float)(Math.sqrt((x1-x2)*(x1-x2) 
		+ (y1- y2)*(y1-y2)));
	}

	/**
	 * Method getSides.
	 * 
	 * @return TessSide[]
	 */
	public TessSide[] getSides() {
		return new TessSide[] { a, b };

	}
	
	/**
	 * Method setSides.
	 * Used by TessellatorPersistence.
	 * @param sides
	 */
	public void setSides(TessSide[] sides)
	{
		a = sides[0];
		b = sides[1];
	}
	
	public float getPerimeter()
	{
		float answer = 0;
		Point[] pts = getPts();
		//Distance from first point and last point
		answer += dist(pts[0].x,pts[0].y,pts[pts.length-1].x,pts[pts.length-1].y);
		for(int j = 0; j < pts.length-1; j++)
		{
			answer += dist(pts[j].x,pts[j].y,pts[j+1].x,pts[j+1].y);
		}
		return answer;
	}
	
	public float[] getAngles(Point[] pts)
	{
		float[] answer = new float[pts.length];
		float dist = 0;
		float block1,block2,block3;
		
		//first point
		dist = dist(pts[0].x,pts[0].y,pts[1].x,pts[1].y);			
		block2 = dist(pts[0].x,pts[0].y,pts[pts.length-1].x,pts[pts.length-1].y);
		block3 = dist(pts[1].x,pts[1].y,pts[pts.length-1].x,pts[pts.length-1].y);
		
		answer[0] = (float)Math.acos((dist*dist+block2*block2-block3*block3)/(2*dist*block2));
		
		//middle points
		for(int j = 1; j < answer.length - 1; j++)
		{
			block2 = dist;
			dist = dist(pts[j+1].x,pts[j+1].y,pts[j].x,pts[j].y);			
			block3 = dist(pts[j-1].x,pts[j-1].y,pts[j+1].x,pts[j+1].y);
			
			answer[j] = (float)Math.acos((dist*dist+block2*block2-block3*block3)/(2*dist*block2));
		}
		
		//last point
		block2 = dist;
		block3 = dist(pts[0].x,pts[0].y,pts[answer.length - 1].x,pts[answer.length - 1].y);
		block1 = dist(pts[answer.length - 2].x,pts[answer.length - 2].y,pts[0].x,pts[0].y);
		
		answer[answer.length - 1] = (float)Math.acos((block3*block3+block2*block2-block1*block1)/(2*block3*block2));
		
		
		
		//transforms radians into degrees
		if(DEGREES)
		{
			for(int j = 0; j < answer.length; j++)
			{
				answer[j] = (float)(answer[j]*(180/Math.PI));
			}
		}
		
		return answer;
	}

	// Default implementations, overridden by the shape subclasses
	/**
	 * Method getDist.
	 * 
	 * @param x
	 * @param y
	 * @param mode
	 * @return float[]
	 */
	private float[] getDist(int x, int y, int mode) {
		return null;
	}
	private float[] getDist(int x, int y)
	{
		return null;
	}
	

	/**
	 * Method Tessel.
	 * 
	 * @param g
	 * @param Width
	 * @param Height
	 * @param color
	 */
	public void Tessel(Graphics g, int Width, int Height, Color[] color) {
	}

	/**
	 * Method drag.
	 * 
	 * @param tPoint
	 * @param mode
	 * @param xpos
	 * @param ypos
	 */
	public void drag(Point tPoint, int mode, int xpos, int ypos) {
	}

	/**
	 * Method calcAddVertex.
	 * 
	 * @param clickPoint
	 * @param isCrossHair
	 * @param mode
	 * @param xpos
	 * @param ypos
	 */
	public void calcAddVertex(Point clickPoint, boolean isCrossHair, int mode,
			int xpos, int ypos) {
	}

	/**
	 * Method seperateXValues.
	 * 
	 * @param points
	 * @return int[]
	 */
	public int[] seperateXValues(Point[] points) {
		int[] xvalues = new int[points.length];
		for (int j = 0; j < xvalues.length; j++) {
			xvalues[j] = points[j].x;
		}
		return xvalues;
	}

	/**
	 * Method seperateYValues.
	 * 
	 * @param points
	 * @return int[]
	 */
	public int[] seperateYValues(Point[] points) {
		int[] yvalues = new int[points.length];
		for (int j = 0; j < yvalues.length; j++) {
			yvalues[j] = points[j].y;
		}
		return yvalues;
	}
}
