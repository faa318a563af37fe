package editor;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JFrame;

/**
 * Die Klasse beschreibt das Editorfenster. Es beinhaltet das Labyrinth, den Toolbereich und ein Menue. Das
 * Hauptlabyrinth und der Toolbereich fuegen sich direkt in das Eigene
 * Layout ein.
 */
@SuppressWarnings("serial")
public class EditorFenster
	extends JFrame
	implements ActionListener, WindowListener{
	
	/* Menue */
	private EditorManager editor;
	private GridBagLayout layout;
	private MenuBar menubar;
	private Menu menu_Datei = new Menu("Datei");
	private MenuItem
	mItem_LabyrinthOeffnen = new MenuItem("Öffnen"),
	mItem_LabSpeichern = new MenuItem("Speichern"),
	mItem_NeuesLabyrinth = new MenuItem("Neu");
	
	/* Menue Aktionen */
	final static String NEUES_LABYRINTH_COMMAND = "LabErstellen";
	final static String LABYRINTH_SPEICHERN_COMMAND = "LabSpeichern";
	final static String LABYRINTH_OEFFNEN_COMMAND = "LabOeffnen";
	
	
	/**
	 * Konstruktor
	 */
	public EditorFenster(EditorManager editormanager){
		
		/* Fenster konfigurieren */
		editor = editormanager;
		setTitle("Kruemel & Monster - Editor");
		setSize(1000, 800);
		layout = new GridBagLayout();
		setLayout(layout);
		this.addWindowListener(this);
		// Closing the window only calls windowClosing. The window stays open unless
		// EditorManager.editorSchliessen disposes it, so the user can still cancel when there are
		// unsaved changes.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		
		/* Menue Bar */
		menubar = new MenuBar();
		
		/* Menue Datei */
		menu_Datei.add(mItem_NeuesLabyrinth);
		mItem_NeuesLabyrinth.addActionListener(this);
		mItem_NeuesLabyrinth.setActionCommand(NEUES_LABYRINTH_COMMAND);
		menu_Datei.add(mItem_LabyrinthOeffnen);
		mItem_LabyrinthOeffnen.addActionListener(this);
		mItem_LabyrinthOeffnen.setActionCommand(LABYRINTH_OEFFNEN_COMMAND);
		menu_Datei.add(mItem_LabSpeichern);
		mItem_LabSpeichern.addActionListener(this);
		mItem_LabSpeichern.setActionCommand(LABYRINTH_SPEICHERN_COMMAND);
		menubar.add(menu_Datei);
		setMenuBar(menubar);
	}
	
	/**
	 * Die Methode sorgt dafuer, dass der EditorManager die Arbeit uebernimmt, so dass das Fenster nicht mit
	 * anderen Daten kontaktieren muss.
	 */
	public void actionPerformed(ActionEvent e){
		// Commands are compared by reference. Each menu item must therefore get exactly these
		// constants through setActionCommand, because an equal string from anywhere else would not
		// match. Unknown commands are ignored.
		if(e.getActionCommand() == NEUES_LABYRINTH_COMMAND){
			editor.neuerLevel();
		}else if(e.getActionCommand() == LABYRINTH_SPEICHERN_COMMAND){
			editor.levelSpeichern();
		}else if(e.getActionCommand() == LABYRINTH_OEFFNEN_COMMAND){
			editor.levelOeffnen();
		}
	}
	
	public void windowActivated(WindowEvent arg0){
	}
	
	public void windowClosed(WindowEvent arg0){
	}
	
	/**
	 * This is the only path that closes the editor. Whether the window really closes is decided by
	 * the manager.
	 */
	public void windowClosing(WindowEvent arg0){
		editor.editorSchliessen();
	}
	
	public void windowDeactivated(WindowEvent arg0){
	}
	
	public void windowDeiconified(WindowEvent arg0){
	}
	
	public void windowIconified(WindowEvent arg0){
	}
	
	public void windowOpened(WindowEvent arg0){
	}
	
	/**
	 * Die Methode ist fuer EditorManager zum Setzen einer Component in das Fenster. Sorgt auch fuer richtige
	 * Darstellung.
	 */
	public void komponenteSetzen(Component c, GridBagConstraints gbc){
		// The constraints are registered before add, so GridBagLayout places the component with
		// them.
		layout.setConstraints(c, gbc);
		this.add(c);
	}
}
