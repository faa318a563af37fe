/*
 * The game's main frame uses a GridBagLayout to hold the labyrinth display and, once it is added,
 * the info panel. It has an Optionen menu with three display checkboxes and a Labyrinth menu with
 * three actions. Every menu item reports to the single event adapter, which tells them apart by
 * the command strings defined here. The frame shows itself from the constructor, and closing it
 * ends the program.
 */
package backend.anzeige;

import java.awt.CheckboxMenuItem;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;

import javax.swing.JFrame;

public class AnzeigeFenster extends JFrame {

	private LabyrinthAnzeige labyrinthAnzeige;
	private InfoAnzeige spielAnzeige;
	private AnzeigeEreignisAdapter anzeigeEreignisAdapter;
	private MenuBar menubar;
	private Menu menu_Optionen = new Menu("Optionen");
	private Menu menu_Labyrinth = new Menu("Labyrinth");
	private CheckboxMenuItem cbmItem_LabErstellen = new CheckboxMenuItem("Labyrinth erstellen");
	private CheckboxMenuItem cbmItem_Daten = new CheckboxMenuItem("Zelldaten", false);
	private CheckboxMenuItem cbmItem_Verbinden = new CheckboxMenuItem("Zellverbindungen", false);
	private CheckboxMenuItem cbmItem_KoordinatenInPixel = new CheckboxMenuItem("Koordinaten in Pixel", false);
	private MenuItem mItem_LabSpeichern = new MenuItem("Labyrinth speichern");
	private MenuItem mItem_EditorStarten = new MenuItem("Editor starten");
	private MenuItem mItem_PunkteListe = new MenuItem("Punkteliste");
	/**
	 * The adapter identifies menu items by these command strings and compares them by reference,
	 * so items must be given these constants.
	 */
	static final String LAB_ERSTELLEN_COMMAND = "LabErstellen";
	static final String VERBINDUNG_ZEIGEN_COMMAND = "VerbindungZeigen";
	static final String DATEN_ZEIGEN_COMMAND = "DatenZeigen";
	static final String LAB_SPEICHERN_COMMAND = "LabSpeichern";
	static final String EDITOR_STARTEN_COMMAND = "EditorStarten";
	static final String PUNKTELISTE_ZEIGEN_COMMAND = "PunkteListeZeigen";
	static final String PIXEL_SETZEN_COMMAND = "PixelSetzen";
	/**
	 * Side length from Einstellungen, used for the frame size and for the info panel height.
	 */
	private int groesse;
	@SuppressWarnings("unused")
	private AnzeigeManager manager;
	
	AnzeigeFenster(AnzeigeEreignisAdapter adapter){
		
		this.groesse = Einstellungen.AnzeigeGroesseGeben();
		
		anzeigeEreignisAdapter = adapter;
		setTitle("Anzeige");
		// Adds margins around the display: a size of 500 makes the frame 550 by 600 pixels.
		setSize(new Dimension(groesse + 50 ,groesse + 100));
		setLayout(new GridBagLayout());
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		
		labyrinthAnzeige = new LabyrinthAnzeige();
		add(labyrinthAnzeige, labyrinthAnzeige.GridBagConstraintsGeben());
		labyrinthAnzeige.setFocusable(true);
		labyrinthAnzeige.requestFocusInWindow();
		// Only mouse events go to the adapter here; key handling is added later through
		// AufpasserSetzen.
		labyrinthAnzeige.addMouseListener(anzeigeEreignisAdapter);
		
		menubar = new MenuBar();
		menu_Optionen.add(cbmItem_Daten);
		cbmItem_Daten.addItemListener(anzeigeEreignisAdapter);
		cbmItem_Daten.setActionCommand(DATEN_ZEIGEN_COMMAND);
		menu_Optionen.add(cbmItem_Verbinden);
		cbmItem_Verbinden.addItemListener(anzeigeEreignisAdapter);
		cbmItem_Verbinden.setActionCommand(VERBINDUNG_ZEIGEN_COMMAND);
		menu_Optionen.add(cbmItem_KoordinatenInPixel);
		cbmItem_KoordinatenInPixel.addItemListener(anzeigeEreignisAdapter);
		cbmItem_KoordinatenInPixel.setActionCommand(PIXEL_SETZEN_COMMAND);
		menubar.add(menu_Optionen);
		menu_Labyrinth.add(mItem_LabSpeichern);
		mItem_LabSpeichern.setActionCommand(LAB_SPEICHERN_COMMAND);
		mItem_LabSpeichern.addActionListener(anzeigeEreignisAdapter);
		menu_Labyrinth.add(mItem_EditorStarten);
		mItem_EditorStarten.setActionCommand(EDITOR_STARTEN_COMMAND);
		mItem_EditorStarten.addActionListener(anzeigeEreignisAdapter);
		menu_Labyrinth.add(mItem_PunkteListe);
		mItem_PunkteListe.setActionCommand(PUNKTELISTE_ZEIGEN_COMMAND);
		mItem_PunkteListe.addActionListener(anzeigeEreignisAdapter);
		// Stays disabled until mItem_PunkteListeAktivieren is called.
		mItem_PunkteListe.setEnabled(false);
		menubar.add(menu_Labyrinth);
		setMenuBar(menubar);
		
		setVisible(true);
		setFocusable(true);
		requestFocus();
	}
	
	LabyrinthAnzeige AnzeigeGeben(){
		return labyrinthAnzeige;
	}
	
	/**
	 * Adds the info panel only once, in grid column 1, row 0, and widens the frame by 250 pixels.
	 * validate lays out the new panel, which is needed because the frame is already visible.
	 */
	void InfoAnzeigeHinzufuegen(){
		if(spielAnzeige == null){
			spielAnzeige = new InfoAnzeige(this, 1, 0);
			setSize(new Dimension(getWidth() + 250, getHeight()));
			spielAnzeige.setPreferredSize(new Dimension(150, this.groesse));
			spielAnzeige.setBackground(Color.GRAY);
			add(spielAnzeige, spielAnzeige.GridBagConstraintsGeben());
			validate();
			repaint();

		}
	}
	
	@Override
	public void paintComponents(Graphics g){
		// Revalidates the frame after each paint of the children.
		super.paintComponents(g);
		this.validate();
	}
	
	/**
	 * Returns null until InfoAnzeigeHinzufuegen has run.
	 */
	InfoAnzeige SpielAnzeigeGeben(){
		return spielAnzeige;
	}
	public void mItem_PunkteListeAktivieren(){
		mItem_PunkteListe.setEnabled(true);
	}

	public void AddAnzeigeManager(AnzeigeManager manager) {
		this.manager = manager;		
	}
}
