import java.applet.Applet;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;

import org.shodor.gui11.BorderPanel;
import org.shodor.gui11.MenuCreator;
import org.shodor.gui11.MsgWindow;
import org.shodor.gui11.ShodorApplicationFrame;
import org.shodor.gui11.ShodorCopyright;
import org.shodor.gui11.TextCanvas;
import org.shodor.io.ApplicationIO;
import org.shodor.io.ResourceRetriever;
import org.shodor.layout.HStackLayout;
import org.shodor.layout.StackLayout;

public class Tessellate extends Applet implements ActionListener, ItemListener {
	private static final long serialVersionUID = -8357782134045375762L;
	public static final int TRIANGLE = 0;
	public static final int RECTANGLE = 1;
	public static final int HEXAGON = 2;
	public static final int FLOORTILES = 3;
	public static final int MAX_NUM_COLORS = 3;
	public static final int TESSELLATION_HEIGHT = 300;
	public static final int TESSELLATION_WIDTH = 300;
	public static final int INFO_WIDTH = 400;
	public static final int INFO_HEIGHT = 300;
	public static final String TESSELLATE_TEXT = "Tessellate";
	public static final String EDIT_TEXT = "Edit";
	public static final String[] SHAPE_NAMES = { "Triangle", "Rectangle",
			"Hexagon" };
	public static final int[] MODE = { TessellationCanvas.EDGE,
			TessellationCanvas.VERTEX };
	public static final String[] MODE_TEXT = { "Edit Edges", "Edit Corner" };
	public static final Color PURPLE = new Color(153, 0, 204);
	private Color[] colors = { Color.red, Color.blue, Color.yellow,
			Color.orange, Color.green, PURPLE, Color.black, Color.white, };
	public static final String[] COLOR_NAMES = { "Red", "Blue", "Yellow",
			"Orange", "Green", "Purple", "Black", "White", };
	public static boolean isApplication = false;
	// GUI components of main panels
	private Checkbox[] cbShapes;
	private Checkbox[] cbMode;
	private CheckboxGroup shapeGroup;
	private CheckboxGroup modeGroup;
	private Choice[] cColors;
	private Panel pMain;
	private Panel pButtons;
	private Panel pColors;
	private Panel pEast;
	private Panel pWest;
	private Panel pBottomControls;
	private BorderPanel bpShapes;
	private BorderPanel bpMode;
	private TessellationCanvas tessCanvas;
	private TextCanvas tcColor;
	// Buttons on the button panel.
	private Button bReset;
	private Button bTessellate;
	private Button bInfo;
	private int oldMode = TessellationCanvas.EDGE;
	private static ApplicationIO appio;
	public static Hashtable parameters;
	private InfoFrame info;

	private MsgWindow oops;

	public void init() {
		if (parameters == null) {
			parameters = ResourceRetriever.getParameters(this);
		}
		if (parameters == null) {
			System.exit(1);
		}
		setBackground(Color.white);

		setLayout(new StackLayout("North"));
		setVisible(true);
		// Main center canvas panel
		pMain = new Panel(new HStackLayout("Center"));
		add(pMain, "Center");
		pMain.add(setUpWestPanel(), "West");
		if (getParameter("title").equals("Tessellation")) {
			pMain.add(setUpEastPanel(), "East");
			resetColorChoices(HEXAGON);
		} else if (getParameter("title").equals("Floor Tiles")) {
			resetTessellation(FLOORTILES);
			tessCanvas.setMode(TessellationCanvas.VERTEX);
			resetColorChoices(FLOORTILES);
		}

		validate();
	} // end init

	private Panel setUpEastPanel() {
		pEast = new Panel(new StackLayout("Center"));
		pEast.add(setUpModeSelection(), "Center");
		pEast.add(setUpShapeSelection(), "Center");

		return pEast;
	}

	// Buttons and setUp methods for the Shape panel.
	private BorderPanel setUpShapeSelection() {
		bpShapes = new BorderPanel("Shape", 1);
		bpShapes.setLayout(new StackLayout("Center"));
		cbShapes = new Checkbox[SHAPE_NAMES.length];
		shapeGroup = new CheckboxGroup();
		for (int i = 0; i < cbShapes.length; i++) {
			cbShapes[i] = new Checkbox(SHAPE_NAMES[i]);
			cbShapes[i].addItemListener(this);
			cbShapes[i].setCheckboxGroup(shapeGroup);
			bpShapes.add(cbShapes[i]);
		}
		// default shape is the hexagon.
		cbShapes[HEXAGON].setState(true);

		return bpShapes;
	}

	// Buttons and setUp methods for the Mode panel.
	private Panel setUpModeSelection() {
		bpMode = new BorderPanel("Mode", 1);
		bpMode.setLayout(new StackLayout("Center"));
		cbMode = new Checkbox[MODE_TEXT.length];
		modeGroup = new CheckboxGroup();
		for (int i = 0; i < cbMode.length; i++) {
			cbMode[i] = new Checkbox(MODE_TEXT[i]);
			cbMode[i].addItemListener(this);
			cbMode[i].setCheckboxGroup(modeGroup);
			bpMode.add(cbMode[i]);
		}
		cbMode[0].setState(true); // default for edit an edge.

		return bpMode;
	}

	// Sets up the color choices
	private Panel setUpColorChoices() {
		pColors = new Panel(new HStackLayout("Center"));
		tcColor = new TextCanvas("Colors: ", 50, 25, 2);
		pColors.add(tcColor);

		cColors = new Choice[MAX_NUM_COLORS];
		for (int i = 0; i < cColors.length; i++) {
			cColors[i] = new Choice();
			for (int j = 0; j < COLOR_NAMES.length; j++) {
				cColors[i].addItem(COLOR_NAMES[j]);
			}
			cColors[i].addItemListener(this);
			// Initial default color choice set to Red, Blue, and Yellow.
			cColors[i].select(i);
			pColors.add(cColors[i]);
		}

		return pColors;
	}

	private void resetColorChoices(int shape) {
		if (shape == TRIANGLE || shape == RECTANGLE || shape == FLOORTILES) {
			pColors.remove(cColors[2]);
		} else if (shape == HEXAGON) {
			pColors.add(cColors[2]);
		}
	}

	public Color[] getTessellationColors() {
		// pColors's components include the cColors choices and tcColor, thus
		// the number of colors is always the pColors component count - 1.
		Color[] colors = new Color[pColors.getComponentCount() - 1];
		for (int i = 0; i < colors.length; i++) {
			colors[i] = this.colors[cColors[i].getSelectedIndex()];
		}

		return colors;
	}

	// resets tessCanvas with different shaped data object
	private void resetTessellation(int shape) {
		// An information window shows the data object it was made with, so
		// dispose of it along with that object.
		if (info != null) {
			info.dispose();
		}
		if (shape == RECTANGLE) {
			tessCanvas.setShapeData(new RectangleData());
		} else if (shape == TRIANGLE) {
			tessCanvas.setShapeData(new TriangleData());
		} else if (shape == HEXAGON) {
			tessCanvas.setShapeData(new HexagonData());
		} else if (shape == FLOORTILES) {
			tessCanvas.setShapeData(new FloorTilesData());
		}
	}

	private Panel setUpWestPanel() {
		pWest = new Panel(new StackLayout("Center"));
		setUpColorChoices();
		tessCanvas = new TessellationCanvas(TESSELLATION_WIDTH,
				TESSELLATION_HEIGHT, getTessellationColors(), this);
		resetTessellation(HEXAGON);

		pWest.add(tessCanvas);
		pBottomControls = new Panel(new StackLayout("Center"));
		pBottomControls.add(setUpButtonPanel(), "South");
		pBottomControls.add(pColors, "South");
		pBottomControls.add(new ShodorCopyright(this));
		pWest.add(pBottomControls);

		return pWest;
	}

	public void resetTessellateButton() {
		bTessellate.setLabel(TESSELLATE_TEXT);
		tessCanvas.setMode(TessellationCanvas.EDGE);
		validate();
	}

	private Panel setUpButtonPanel() {
		pButtons = new Panel(new HStackLayout("Center"));
		bReset = new Button("Reset");
		bReset.addActionListener(this);
		pButtons.add(bReset);

		bTessellate = new Button(TESSELLATE_TEXT);
		bTessellate.addActionListener(this);
		pButtons.add(bTessellate);

		bInfo = new Button("Information");
		bInfo.addActionListener(this);
		pButtons.add(bInfo);

		return pButtons;
	}

	public int getSelectedShape() {
		if (tessCanvas.getData() instanceof FloorTilesData) {
			return FLOORTILES;
		}
		for (int i = 0; i < cbShapes.length; i++) {
			if (cbShapes[i].getState()) {
				return i;
			}
		}

		return -1;
	}

	public void actionPerformed(ActionEvent event) {
		if (isApplication && MenuCreator.processPersistenceEvent(event, appio)) {
			return;
		}
		// Buttons on the button panel.
		if (event.getSource().equals(bTessellate)) {
			String label = bTessellate.getLabel();

			if (label.equals(TESSELLATE_TEXT)) {
				tessCanvas.setColors(getTessellationColors());
				tessCanvas.setMode(TessellationCanvas.TESSELLATE);
				bTessellate.setLabel(EDIT_TEXT);
			} else if (label.equals(EDIT_TEXT)) {
				tessCanvas.setMode(oldMode);
				bTessellate.setLabel(TESSELLATE_TEXT);
			}
			tessCanvas.drawAll();
			validate();

		} else if (event.getSource().equals(bReset)) {
			tessCanvas.setMode(TessellationCanvas.EDGE);
			// If the tessellation mode ("Tessellate" button reading "Edit") is
			// on, return to edit mode.
			if (bTessellate.getLabel().equals(EDIT_TEXT)) {
				bTessellate.setLabel(TESSELLATE_TEXT);
			}
			// If the information window is open, dispose of it.
			if (info != null && info.isVisible()) {
				info.dispose();
			}
			resetTessellation(getSelectedShape());
			tessCanvas.drawAll();
			validate();

		} else if (event.getSource().equals(bInfo)) {
			if (info == null || !info.isDisplayable()) {
				info = new InfoFrame(INFO_WIDTH, INFO_HEIGHT, tessCanvas
						.getData());
				info.setVisible(true);
				info.validate();
			} else {
				info.setVisible(true);
			}
		}
	}

	public void itemStateChanged(ItemEvent event) {
		// Shape panel check boxes or the shape radio buttons
		if (cbShapes != null) {
			for (int i = 0; i < cbShapes.length; i++) {
				if (event.getSource().equals(cbShapes[i])) {
					// Resets the tessellation with a different checked shape
					resetColorChoices(i);
					resetTessellation(i);
					tessCanvas.drawAll();
					validate();
					return;
				}
			}
		}

		// Mode panel check boxes or the mode radio buttons
		if (cbShapes != null) {
			for (int i = 0; i < cbMode.length; i++) {
				if (event.getSource().equals(cbMode[i])) {
					// Sets the canvas mode according to the selected button
					tessCanvas.setMode(MODE[i]);
					oldMode = tessCanvas.getMode();

					return;
				}
			}
		}

		// When a color choice cColor[i] is made...
		if (cColors != null) {
			/**
			 * Note: since pColors contains cColors + tcColor, the loop ends at
			 * pColors.getComponentCount()-1, which leaves out the text
			 * component showing the label "Colors:".
			 */
			for (int i = 0; i < pColors.getComponentCount() - 1; i++) {
				if (event.getSource().equals(cColors[i])) {
					tessCanvas.setColors(getTessellationColors());
					tessCanvas.drawAll();
				}
			}
			return;
		}
	}

	public TessellationData getTessellationData() {
		return tessCanvas.getData();
	}

	public TessellationCanvas getTessellationCanvas() {
		return tessCanvas;
	}

	public int getMode() {
		int mode = 0;
		for (int j = 0; j < cbMode.length; j++) {
			if (cbMode[j].getState()) {
				mode = j;
			}
		}
		return mode;
	}

	public void setMode(int mode) {
		// Just to preserve coherence this sets the buttons for the front
		// end GUI.
		for (int j = 0; j < cbMode.length; j++) {
			if (j == mode) {
				cbMode[j].setState(true);
			} else {
				cbMode[j].setState(false);
			}
		}
		// States the change
		itemStateChanged(new ItemEvent(cbMode[mode], ItemEvent.ITEM_STATE_CHANGED,
				tessCanvas, ItemEvent.SELECTED));
	}

	public void setShapeSelected(int shape) {
		// Just to preserve coherence this sets the buttons for the front
		// end GUI.
		for (int i = 0; i < cbShapes.length; i++) {
			if (i == shape) {
				cbShapes[i].setState(true);
			} else {
				cbShapes[i].setState(false);
			}
		}
		// States the change
		itemStateChanged(new ItemEvent(cbShapes[shape],
				ItemEvent.ITEM_STATE_CHANGED, tessCanvas, ItemEvent.SELECTED));
	}

	public int[] getColorIndexes() {
		int[] indexes = new int[cColors.length];
		for (int i = 0; i < indexes.length; i++) {
			indexes[i] = cColors[i].getSelectedIndex();
		}
		return indexes;
	}

	public void setColorIndexes(int[] indexes) {
		for (int i = 0; i < cColors.length; i++) {
			cColors[i].select(indexes[i]);
		}
	}

	public String getParameter(String name) {
		return (String) parameters.get(name);
	}
	
	public boolean infoFrameCheck()
	{
		if(info != null && info.isVisible())
		{
			if(oops == null)
			{
				oops = new MsgWindow(new Frame(),"Error","You must close the Tessellation Information window before making any changes.");
			}
			oops.setVisible(true);
			return true;
		}
		return false;
	}
	
	//must return a String array with two values
	public String[] getFileData()
	{
		String[] s = new String[2];
		if(getParameter("title") != null)
		{
			if(getParameter("title").equals("Tessellation"))
			{
				s[0] = "Tessellate data (tes)";
				s[1] = "tes";	
			}
			else if(getParameter("title").equals("Floor Tiles"))
			{
				s[0] = "Quadtess data (qdt)";
				s[1] = "qdt";
			}
		}
		return s;
	}

	// Runs the applet packed within a frame as an independent application,
	// with file IO support.
	public static void main(String[] argv) {
		isApplication = true;
		// Loads the parameters for the application mode.
		Tessellate tess = new Tessellate();
		parameters = ResourceRetriever.getParameters(tess);

		ShodorApplicationFrame saf = new ShodorApplicationFrame(parameters,
				tess, MenuCreator.createSingleFileTypePersistenceMenu(
						0, tess));
		String[] fileData = tess.getFileData();
		appio = new ApplicationIO(tess, new TessellatorPersistence(),
				fileData[0], fileData[1], false, false);
		saf.validate();
	}
} // end Tessellate class
