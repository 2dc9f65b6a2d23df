/*
 * Copies the editor's state out of the applet and later writes it back. saveSerialized reads the
 * canvas and current shape data into fields, and loadSerialized restores them in a set order. The
 * shape and mode must be restored first, because selecting a shape replaces the canvas's data
 * object.
 */
import java.applet.Applet;
import java.awt.Point;

import org.shodor.io.ShodorPersistenceAdapter;

public class TessellatorPersistence extends ShodorPersistenceAdapter
{
	private static final long serialVersionUID = 7503595605145942485L;
	private TessSide[] sides;
	private int w;
	private int h;
	private int x;
	private int y;
	private int tessMode;
	private int[] colorIndex;
	private int appletMode;
	private int shape;
	private float[] closePoints;
	private boolean addPoint;
	private Point[] pts;
	
	public TessellatorPersistence()
	{
	}
	
	public void saveSerialized(Applet applet)
	{
		Tessellate tess=(Tessellate)applet;
		TessellationCanvas tessCanvas=tess.getTessellationCanvas();
		TessellationData data=tess.getTessellationData();
		
		sides=data.getSides();
		w=tessCanvas.getWidth(); 
		h=tessCanvas.getHeight();
		x=tessCanvas.getXpos();
		y=tessCanvas.getYpos();
		tessMode=tessCanvas.getMode();
		closePoints = data.getClose_pt();
		addPoint = data.isAdd_pt();
		// The floor-tiles layout builds no mode check boxes, so for it the point array is saved
		// instead of the mode.
		if(!(data instanceof FloorTilesData)){
			appletMode=tess.getMode();
		} else {
			pts = data.getPts();
		}
		colorIndex=tess.getColorIndexes();
		shape=tess.getSelectedShape();
	}
	
	public void loadSerialized(Applet applet)	
	{
		Tessellate tess=(Tessellate)applet;
		tess.resetTessellateButton();
		TessellationCanvas tessCanvas=tess.getTessellationCanvas();
		if(!(tessCanvas.getData() instanceof FloorTilesData)){
		    // This rebuilds the data object through resetTessellation, so the sides applied below
		    // must go to the new object.
		    tess.setShapeSelected(shape);
		    tess.setMode(appletMode);
			} else {tessCanvas.getData().setPts(pts);}
		tess.setColorIndexes(colorIndex);
		// Fetched only after the shape reset, so it is the replacement object.
		TessellationData data=tess.getTessellationData();
		
		
		tessCanvas.setXpos(x);
		tessCanvas.setYpos(y);
		data.setSides(sides);
		tessCanvas.setSize(w,h);
		data.setClose_pt(closePoints);
		data.setAdd_pt(addPoint);
		// Always ends in edge mode, whatever tessMode held when saved.
		tessCanvas.setMode(TessellationCanvas.EDGE);
		
		tessCanvas.drawAll();	
	}
}
