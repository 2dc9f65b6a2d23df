/*
 * Holds the editable edges of a triangle tile and turns them into an outline, a tessellated fill
 * and mouse edits. Two TessSide objects, a and b, each appear twice in the tile: a as stored and
 * rotated half a turn about (30,0), and b shifted 60 right and reflected with y becoming 60 - y at
 * a shift of 30. getPts joins these four copies into one polygon for Tessel, while getDist and
 * drag use the same four mappings to find the closest vertex and move it. calcClose_pt must run
 * before calcAddVertex and drag, since both read close_pt, and drag acts only after calcAddVertex
 * sets add_pt.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

/** Implements data and mouse down methods for TriangleTess
 */

public class TriangleData extends TessellationData {
	
	public static final int NUM_OF_SIDES = 3;

	public static final short AREA = 1800;
	
   /** Constructor
    */
   public TriangleData() {
      super();
      
      // Sized 4 here, but replaced by the three-element array getDist returns on the first
      // calcClose_pt call.
      close_pt = new float[4];
      reset();
   }
   
   public void reset() {
      area = AREA;
      a = new TessSide(30,0);
      b = new TessSide(-30,60);
   }
   
   public void drawShape(Graphics g, int width, int height, int start_x, int start_y, int mode, Color[] color) {
      // TESSELLATE mode fills the whole area; any other mode outlines a single tile at start_x,
      // start_y.
      if (mode == TessellationCanvas.TESSELLATE) {
         Tessel(g, width, height, color);
      }
      else {
         g.setColor(Color.black);
         
         a.drawSide(start_x, start_y, g);
         a.drawTessellatedSideUpsideDown(start_x,start_y-60,g);
         
         b.drawSide(start_x+60, start_y, g);
         b.drawSideUpsideDown(start_x+30,start_y,g);
      }
   }
   
   public void Tessel(Graphics g, int width, int height, Color[] color) {
   			// The grid runs 300 pixels past every edge so tiles anchored off-canvas but reaching
   			// into it are still filled; rows step 120 because each cell paints four triangles over
   			// two 60-pixel rows.
   			for (int x=-300; x<=width+300; x+=60)
   			{
   				for (int y=-300; y<=height+300; y+=120)
   				{
   					
		         g.setColor(color[0]);
		         
		         Point pts[] = getPts();
		         for (int i = 0; i < pts.length; i++) {
		            pts[i].x += x-60;
		            pts[i].y += y-60;
		         }
		         g.fillPolygon(seperateXValues(pts),seperateYValues(pts),pts.length);
   				
   					// Moves the same points 30 left and 60 down, so the second color[0] tile sits
   					// on the next row at offset (x-90, y).
   					for (int i = 0; i < pts.length; i++) {
    		            pts[i].x -= 30;
    		            pts[i].y += 60;
    		         }
   					g.fillPolygon(seperateXValues(pts),seperateYValues(pts),pts.length);
		         
		         g.setColor(color[1]);
		         
		         // mirror the b-side points about the row line
		         for (int i = 2*a.getNumSides()+1; i < pts.length; i++) {
		            // With the points now offset to row y, y' = 2y - y reflects each one about
		            // that line, so a point at y+20 lands at y-20; indices below
		            // 2*a.getNumSides()+1 keep their place.
		            pts[i].y = 2 * y - pts[i].y;
		         }
		         
		         g.fillPolygon(seperateXValues(pts),seperateYValues(pts),pts.length);
   				
				// Reverses the earlier (-30, +60) shift to place the second color[1] polygon.
				for (int i = 0; i < pts.length; i++) {
		            pts[i].x += 30;
		            pts[i].y -= 60;
		         }
				g.fillPolygon(seperateXValues(pts),seperateYValues(pts),pts.length);
		         
   				}
   			}
   			
   			// Outlines are drawn in a separate pass after all fills, so no later polygon paints
   			// over an earlier tile's edges; the offsets match the tile positions used in the fill
   			// loop.
   			for (int x=-300; x<=width+300; x+=60)
   			{
   				for (int y=-300; y<=height+300; y+=120)
   				{
   					g.setColor(Color.black);
   					a.drawSide(x-60, y-60, g);
   			   		a.drawTessellatedSideUpsideDown(x-60,y-120,g);
   					b.drawSide(x, y-60, g);
   					b.drawSideUpsideDown(x-30, y-60, g);
   					a.drawSide(x-90, y, g);
   					a.drawTessellatedSideUpsideDown(x-90,y-60,g);
   					b.drawSide(x-90, y, g);
   					b.drawSideUpsideDown(x-60, y, g);
   				}
   		
   			}
   	
   }
   
   public void calcClose_pt(int x, int y, int mode) {
      close_pt = getDist(x,y,mode);
   }
   
   // Returns {copy index, vertex index, distance} of the closest vertex
   private float[] getDist(int x, int y, int mode) {
      float[][] dist = new float[4][2];
      float[] min_dist = new float[3];
      
      // Each copy is measured in its own side's frame by passing the mouse point through the
      // inverse of the placement getPts uses, so copy 1 turns (70, 10) into (-10, -10).
      dist[0] = a.getDist(x,y,mode);
      dist[1] = a.getDist(60-x,-y,mode);
      
      dist[2] = b.getDist(x-60,y,mode);
      dist[3] = b.getDist(x-30,60-y,mode);
      
      // Seeding the minimum just above the first distance makes copy 0 win the first comparison;
      // the strict < then keeps the earlier copy on ties.
      min_dist[2] = dist[0][1]+1;
      for (int i = 0; i < dist.length; i++) {
         if (dist[i][1] < min_dist[2]) {
            min_dist[0] = i;
            min_dist[1] = dist[i][0];
            min_dist[2] = dist[i][1];
         }
      }
      
      // In VERTEX mode a hit on vertex -1 or on the last vertex of a side is recorded with vertex
      // index -1, and drag then leaves that point unmoved.
      if (mode == TessellationCanvas.VERTEX) {
         // A match on the last vertex of copy 0, 1 or 2 is moved to the next copy's index, keeping
         // the distance measured by the copy that matched; copy 3 is left as found.
         switch ((int) min_dist[0]) {
         case 0:
            if (min_dist[1] == -1) {
               min_dist[0] = 0;
               min_dist[1] = -1;
               min_dist[2] = dist[0][1];
            }
            else if (min_dist[1] == a.getNumSides()-1) {
               min_dist[0] = 1;
               min_dist[1] = -1;
               min_dist[2] = dist[0][1];
            }
            break;
         case 1:
            if (min_dist[1] == a.getNumSides()-1) {
               min_dist[0] = 2;
               min_dist[1] = -1;
               min_dist[2] = dist[1][1];
            }
            break;
         case 2:
            if (min_dist[1] == b.getNumSides()-1) {
               min_dist[0] = 3;
               min_dist[1] = -1;
               min_dist[2] = dist[2][1];
            }
            break;
         }
      }
      
      return min_dist;
   }
   
   public void drag(Point p, int mode, int start_x, int start_y) {
      // calcAddVertex sets add_pt, which arms this method.
      if (add_pt) {
         int x = p.x - start_x;
         int y = p.y - start_y;
         if (mode == TessellationCanvas.VERTEX && close_pt[1] == -1) {
            return;
         }
         // Each case removes the vertex at close_pt[1] and adds it back at the mouse point, mapped
         // into the side's frame by the same inverse transform getDist used for that copy.
         switch ((int) close_pt[0]) {
         case 0:
            a.removeVertex((short) close_pt[1]);
            a.addVertex((short) close_pt[1], x, y);
            break;
         case 1:
            a.removeVertex((short) close_pt[1]);
            a.addVertex((short) close_pt[1],
                  60-x,-y);
            break;
         case 2:
            b.removeVertex((short) close_pt[1]);
            b.addVertex((short) close_pt[1], x-60, y);
            break;
         case 3:
            b.removeVertex((short) close_pt[1]);
            b.addVertex((short) close_pt[1],
                  x-30, 60-y);
            break;
         default:
            throw new IllegalArgumentException("TriangleTess::mouseDrag");
         }
      }
   }
   
   public void calcAddVertex(Point p, boolean isCrossHair, int mode, int start_x, int start_y) {
      if (!isCrossHair) {
         return;
      }
      
      // Only a point within CLOSENESS of the nearest vertex starts an edit. EDGE mode inserts a
      // vertex, VERTEX mode only arms a drag, and any other mode throws.
      if (close_pt[2] <= CLOSENESS) {
         if (mode == TessellationCanvas.EDGE) {
            add_pt = true;
            int x = p.x - start_x;
            int y = p.y - start_y;
            // The click point is mapped into the chosen copy's frame as in getDist and the new
            // vertex goes in at close_pt[1]; add_pt then lets drag calls remove and re-add the
            // vertex at that index.
            switch ((int) close_pt[0]) {
            case 0:
               a.addVertex((short) close_pt[1], x, y);
               break;
            case 1:
               a.addVertex((short) close_pt[1],
                     60-x,-y);
               break;
            case 2:
               b.addVertex((short) close_pt[1], x-60, y);
               break;
            case 3:
               b.addVertex((short) close_pt[1],
                     x-30, 60-y);
               break;
            default:
               throw new IllegalArgumentException("TriangleTess::mouseDown");
            }
         }
         else if (mode == TessellationCanvas.VERTEX) {
            add_pt = true;
         }
         else {
            throw new IllegalArgumentException("TriangleTess::mouseDown()");
         }
      }
   }
   
   public Point[] getPts() {
      Point[] a_pts = a.getPoints();
      Point[] b_pts = b.getPoints();
      short a_sides = a.getNumSides();
      short b_sides = b.getNumSides();
      
      // The polygon holds each side twice: a's first a_sides points, then a's rotated copy in
      // reverse order, then b shifted 60 right, then b reflected, giving 2*(a_sides+b_sides)
      // points.
      Point[] pts = new Point[2*(a_sides+b_sides)];
      for (int i = 0; i < pts.length; i++) {
         pts[i] = new Point();
      }
      
      for (int i = 0; i < a_sides; i++) {
         pts[i].x = a_pts[i].x;
         pts[i].y = a_pts[i].y;
         // Reads a_pts[i+1], so a must return a_sides+1 points; with i = 0 the second point of a
         // lands last in a's run, at (60 - x, -y).
         pts[2*a_sides-1-i].x = 60-a_pts[i+1].x;
         pts[2*a_sides-1-i].y = -1*a_pts[i+1].y;
      }
      
      for (int i = 0; i < b_sides; i++) {
         pts[2*a_sides+i].x = b_pts[i].x+60;
         pts[2*a_sides+b_sides+i].x = b_pts[i].x+30;
         pts[2*a_sides+i].y = b_pts[i].y;
         // The reflected copy flips y about 30, so a point at y = 10 ends up at 50.
         pts[2*a_sides+b_sides+i].y = 60-b_pts[i].y;
      }
      
      return pts;
   }
}
