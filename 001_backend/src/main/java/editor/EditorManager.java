package editor;

import backend.DateiLeser;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Point;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * Die Klasse steuert den Editor. EditorManager besitzt Beziehungen zum EditorFenster, LevelBereich,
 * ToolBereich und HauptLabyrinth. Der EditorManager haelt eine instanz des Levels in dem aktuell gearbeitet
 * wird.
 */
public class EditorManager{

	/* Singleton */
	private static EditorManager instanz = null;
	
	/* Daten */
	private SpielObjekt gewaehltesTool;
	private String initDateiname;
	private boolean levelGeaendert;
	private File letzteDatei;
	
	/* Fenster */
	private EditorFenster editorfenster;
	private ToolBereich toolbereich;
	private LevelBereich levelbereich;
	private HauptLabyrinth labyrinthanzeige;
	
	/* Level */
	private Level aktuellerLevel;
	
	
	/**
	 * Der Konstruktor ist der Singleton Konstruktor. Es wird die Instanz des Managers erstellt.
	 * 
	 * @param level Instanz des zu bearbeitenden Levels
	 */
	private EditorManager(Level level){
		super();
		
		/* Daten */
		this.aktuellerLevel = level;
		// toolAendern first switches off the button of the current tool, so this start value
		// decides which button is switched off on the first change.
		this.gewaehltesTool = SpielObjekt.MAUER;
		this.levelGeaendert = false;
		
		/* Fenster */
		editorfenster = new EditorFenster(this);
		toolbereich = new ToolBereich(this);
		levelbereich = new LevelBereich();
		labyrinthanzeige = new HauptLabyrinth(this, aktuellerLevel.anzahlFelderXGeben());
		
		/* Fenster-Eigenschaften definieren */
		editorfenster.setSize(1000, 700);
		editorfenster.setMinimumSize(new Dimension(1000, 680));
		labyrinthanzeige.setSize(610, 610);
		toolbereich.setSize(350, 500);
		
		/* Fenster zusammensetzen */
		editorfenster.komponenteSetzen(labyrinthanzeige, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
			GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 5, 5, 5), 0, 0));
		// A gridwidth of 0 is GridBagConstraints.REMAINDER, which makes the tool area the last
		// cell in its row. With fill NONE, spare width is shared between the cells by weight 1.0
		// to 0.2. For 120 spare pixels the maze cell gets 100 and the tool cell 20. ipadx and
		// ipady add 300 pixels to the tool area's minimum size.
		editorfenster.komponenteSetzen(toolbereich, new GridBagConstraints(1, 0, 0, 1, 0.2, 1.0,
			GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 20, 5, 5), 300, 300));
		
		/* Editor sichtbar machen */
		editorfenster.setVisible(true);
		
		/* Labyrinth Zeichnen */
		levelZeichnen();
	}
	
	/**
	 * Die Methode gibt die Instanz des Managers zurueck und setzt den Level.
	 * 
	 * @param level Level in dem aktuell gearbeitet wird.
	 * @return Einzige Instanz des Editormanagers
	 */
	public static EditorManager instanzGeben(Level level){
		// The level from the first call is used to build the window. Every call, including the
		// first, then replaces the level and redraws it, and all callers get the same window.
		if(instanz == null){
			instanz = new EditorManager(level);
		}
		instanz.levelSetzen(level);
		return instanz;
	}
	
	/**
	 * Die Methode liest den Level Datenbestand aus und zeichnet ihn dem Labyrinth auf.
	 */
	public void levelZeichnen(){
		// Only the top object of each cell is drawn. For monsters and Mampfi the cell is cleared
		// first, then the figure is drawn with the number stacked in that cell.
		labyrinthanzeige.neuerLevel(aktuellerLevel.anzahlFelderXGeben());
		for(int i = 0; i < aktuellerLevel.anzahlFelderXGeben(); i++){
			for(int j = 0; j < aktuellerLevel.anzahlFelderYGeben(); j++){
				SpielObjekt belegung = aktuellerLevel.letztesObjektGeben(i, j);
				switch(belegung){
					case MAUER:
						labyrinthanzeige.mauerZeichnen(i, j);
						break;
					case KRUEMEL:
						labyrinthanzeige.kruemelZeichnen(i, j);
						break;
					case POWERKRUEMEL:
						labyrinthanzeige.powerKruemelZeichnen(i, j);
						break;
					case MONSTER:
						labyrinthanzeige.leereZelleZeichnen(i, j);
						labyrinthanzeige.monsterZeichnen(i, j,
								aktuellerLevel.anzahlSpielObjektGeben(i, j, SpielObjekt.MONSTER));
						
						break;
					case MAMPFI:
						labyrinthanzeige.leereZelleZeichnen(i, j);
						labyrinthanzeige.mampfiZeichnen(i, j,
								aktuellerLevel.anzahlSpielObjektGeben(i, j, SpielObjekt.MAMPFI));
						break;
				}
			}
		}
	}
	
	/**
	 * Die Methode ist dafuer verantwortlich, dass immer nur 1 Toolbutton selektiert ist und das vorige Objekt
	 * deaktiviert wurde.
	 * 
	 * @param tool neu gewaehltes Tool
	 */
	public void toolAendern(SpielObjekt tool){
		
		/* Setzt das vorherige Objekt inaktiv */
		switch(gewaehltesTool){
			// Tools without a case here, such as KRUEMEL, leave every button unchanged.
			case MAUER:
				toolbereich.mauerWaehlen(false);
				break;
			case POWERKRUEMEL:
				toolbereich.powerKruemelWaehlen(false);
				break;
			case MONSTER:
				toolbereich.monsterWaehlen(false);
				break;
			case MAMPFI:
				toolbereich.mampfiWaehlen(false);
				break;
		}
		
		/* Setzt das neue Objekt aktiv */
		switch(tool){
			case MAUER:
				toolbereich.mauerWaehlen(true);
				break;
			case POWERKRUEMEL:
				toolbereich.powerKruemelWaehlen(true);
				break;
			case MONSTER:
				toolbereich.monsterWaehlen(true);
				break;
			case MAMPFI:
				toolbereich.mampfiWaehlen(true);
				break;
		}
		gewaehltesTool = tool;
	}
	
	/**
	 * Die Methode setzt in das angeklickte Feld das Objekt des gewaehlten Tools und zeichnet das Feld neu.
	 * 
	 * @param feld Tuple welches den interessanten Standort im Labyrinth speichert.
	 */
	public void feldGeclickt(Point feld){
		switch(gewaehltesTool){
			case MAUER:
				// Wall and power crumb act as a toggle. Clicking a cell whose top object already
				// matches the tool turns it back into a plain crumb.
				if(aktuellerLevel.letztesObjektGeben((int) feld.getX(), (int) feld.getY()) == SpielObjekt.MAUER){
					aktuellerLevel.belegungSetzen((int) feld.getX(), (int) feld.getY(), SpielObjekt.KRUEMEL);
					labyrinthanzeige.kruemelZeichnen((int) feld.getX(), (int) feld.getY());
				}else{
					aktuellerLevel.belegungSetzen((int) feld.getX(), (int) feld.getY(), SpielObjekt.MAUER);
					labyrinthanzeige.mauerZeichnen((int) feld.getX(), (int) feld.getY());
				}
				break;
			case POWERKRUEMEL:
				if(aktuellerLevel.letztesObjektGeben((int) feld.getX(), (int) feld.getY()) == SpielObjekt.POWERKRUEMEL){
					aktuellerLevel.belegungSetzen((int) feld.getX(), (int) feld.getY(), SpielObjekt.KRUEMEL);
					labyrinthanzeige.kruemelZeichnen((int) feld.getX(), (int) feld.getY());
				}else{
					aktuellerLevel.belegungSetzen((int) feld.getX(), (int) feld.getY(), SpielObjekt.POWERKRUEMEL);
					labyrinthanzeige.powerKruemelZeichnen((int) feld.getX(), (int) feld.getY());
				}
				break;
			case MONSTER:
				// Monster and Mampfi are placed on top of the cell, with a crumb drawn as
				// background. The count is read after placing, so it includes the new figure.
				aktuellerLevel.belegungSetzen((int) feld.getX(), (int) feld.getY(), SpielObjekt.MONSTER);
				labyrinthanzeige.kruemelZeichnen((int) feld.getX(), (int) feld.getY());
				labyrinthanzeige.monsterZeichnen((int) feld.getX(), (int) feld.getY(),
						aktuellerLevel.anzahlSpielObjektGeben((int) feld.getX(), (int) feld.getY(), SpielObjekt.MONSTER));
				break;
			case MAMPFI:
				aktuellerLevel.belegungSetzen((int) feld.getX(), (int) feld.getY(), SpielObjekt.MAMPFI);
				labyrinthanzeige.kruemelZeichnen((int) feld.getX(), (int) feld.getY());
				labyrinthanzeige.mampfiZeichnen((int) feld.getX(), (int) feld.getY(),
						aktuellerLevel.anzahlSpielObjektGeben((int) feld.getX(), (int) feld.getY(), SpielObjekt.MAMPFI));
				break;
		}
		// This is set on every click, even when the tool has no case and nothing changed.
		levelGeaendert = true;
	}
	
	/**
	 * Die Methode entfernt das letzte Objekt aus dem entsprechenden Feld und zeichnet das Feld mit dem nun
	 * letzten Objekt neu.
	 * 
	 * @param feld Standort im Labyrinth
	 */
	public void feldLoeschen(Point feld){
		int xPosition = (int) feld.getX();
		int yPosition = (int) feld.getY();
		// After the top object is removed, the cell is redrawn from whatever object is now on top.
		aktuellerLevel.letzesElementEntfernen((int) feld.getX(), (int) feld.getY());
		switch(aktuellerLevel.letztesObjektGeben((int) feld.getX(), (int) feld.getY())){
			case MAUER:
				labyrinthanzeige.mauerZeichnen((int) feld.getX(), (int) feld.getY());
				break;
			case KRUEMEL:
				labyrinthanzeige.kruemelZeichnen((int) feld.getX(), (int) feld.getY());
				break;
			case POWERKRUEMEL:
				labyrinthanzeige.powerKruemelZeichnen((int) feld.getX(), (int) feld.getY());
				break;
			case MONSTER:
				labyrinthanzeige.monsterZeichnen(xPosition, yPosition,
						aktuellerLevel.anzahlSpielObjektGeben(xPosition, yPosition, SpielObjekt.MONSTER));
				break;
			case MAMPFI:
				labyrinthanzeige.mampfiZeichnen(xPosition, yPosition,
						aktuellerLevel.anzahlSpielObjektGeben(xPosition, yPosition, SpielObjekt.MAMPFI));
				break;
		}
		levelGeaendert = true;
	}
	
	/**
	 * Die Methode wird aufgerufen, wenn im Menue Neuer Level gedrueckt wurde. Ist ein Level geaendert, so wird
	 * dem Benutzer die Moeglichkeit gegeben diesen zu speichern.
	 */
	public void neuerLevel(){
		
		if(levelGeaendert){
			Object[] options = {"Ja", "Nein", "Abbrechen"};
			int n = JOptionPane.showOptionDialog(editorfenster,
					"Der Level wurde geändert." + "Sollen die Änderungen gespeichert werden ?", "Neuer Level",
					JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[2]);
			
			if(n == JOptionPane.YES_OPTION){
				/* Ja- Option */
				levelSpeichern();
				// Saving clears levelGeaendert only after a successful write. A cancelled chooser
				// or a failed write leaves it set, so the current level is kept. Cancel or closing
				// the dialog does nothing.
				if(!levelGeaendert){
					neuesLabyrinth();
				}
			}else if(n == JOptionPane.NO_OPTION){
				/* Nein- Option */
				neuesLabyrinth();
			}
		}else{
			neuesLabyrinth();
		}
	}
	
	/**
	 * Die Methode wird von neuerLevel aufgerufen. Der Benutzer bekommt die Moeglichkeit eine Seitenlaenge
	 * einzustellen. Dann wird ein neuer Level erstellt
	 */
	public void neuesLabyrinth(){
		
		// Cancelling returns null, which, like non-numeric input, makes parseInt throw, so the
		// current level stays. The new level is always square, with the entered side length.
		String s = (String) JOptionPane.showInputDialog(editorfenster, "Seitenlänge des neuen Levels:",
				"Einstellungen - Level", JOptionPane.PLAIN_MESSAGE, null, null, "10");
		int seitenlaenge;
		try{
			seitenlaenge = Integer.parseInt(s);
		}catch(NumberFormatException e){
			return;
		}
		labyrinthanzeige.LabyrinthLoeschen();
		aktuellerLevel = new Level(seitenlaenge, seitenlaenge);
		labyrinthanzeige.neuerLevel(seitenlaenge);
		levelZeichnen();
		levelGeaendert = false;
	}
	
	/**
	 * Die Methode wird vom EditorFenster aufgerufen, wenn dieses aufgefordert wird den Level zu speichern.
	 * Der Benutzer waehlt eine Datei, in die der Level geschrieben wird.
	 */
	public void levelSpeichern(){
		JFileChooser filechooser = new JFileChooser(letzteDatei);
		int auswahl = filechooser.showSaveDialog(editorfenster);
		try{
			if(auswahl == JFileChooser.APPROVE_OPTION){
				try{
					/* Dateiwriter starten */
					File labyrinthDatei = filechooser.getSelectedFile();
					// The file is remembered before writing, so the next chooser starts here even
					// if the write fails.
					letzteDatei = labyrinthDatei;
					FileWriter filewriter = new FileWriter(labyrinthDatei);
					PrintWriter prWr = new PrintWriter(filewriter);
					
					/* Labyrinthbreite und Hoehe schreiben */
					prWr.write("anzahlZelleX=" + aktuellerLevel.anzahlFelderXGeben());
					prWr.println();
					prWr.write("anzahlZelleY=" + aktuellerLevel.anzahlFelderYGeben());
					prWr.println();
					
					// Every cell gets one "x:y=M" or "x:y=K" line from its top object. Power
					// crumbs, monsters and Mampfi are written as K, followed by extra keyed lines.
					// Monster and power crumb keys are numbered across the whole file in x-then-y
					// order. Example: two monsters stacked at 3,4 with none before them write
					// startZelleMonster0X=3, startZelleMonster0Y=4, startZelleMonster1X=3 and
					// startZelleMonster1Y=4.
					int monsterNummer = 0, powerKruemelNummer = 0, mampfiNummer = 0;
					
					for(int i = 0; i < aktuellerLevel.anzahlFelderXGeben(); i++){
						for(int j = 0; j < aktuellerLevel.anzahlFelderYGeben(); j++){
							switch(aktuellerLevel.letztesObjektGeben(i, j)){
								case MAUER:
									prWr.write(i + ":" + j + "=" + 'M');
									prWr.println();
									break;
								case KRUEMEL:
									prWr.write(i + ":" + j + "=" + 'K');
									prWr.println();
									break;
								case POWERKRUEMEL:
									prWr.write(i + ":" + j + "=" + 'K');
									prWr.println();
									prWr.write("powerKruemelZelle" + powerKruemelNummer + "X" + "=" + i);
									prWr.println();
									prWr.write("powerKruemelZelle" + powerKruemelNummer + "Y" + "=" + j);
									prWr.println();
									powerKruemelNummer++;
									break;
								case MONSTER:
									prWr.write(i + ":" + j + "=" + 'K');
									prWr.println();
									for(int k = 0; k < aktuellerLevel.anzahlSpielObjektGeben(i, j,
											SpielObjekt.MONSTER); k++){
										prWr.write("startZelleMonster" + monsterNummer + "X" + "=" + i);
										prWr.println();
										prWr.write("startZelleMonster" + monsterNummer + "Y" + "=" + j);
										prWr.println();
										monsterNummer++;
									}
									break;
								case MAMPFI:
									prWr.write(i + ":" + j + "=" + 'K');
									prWr.println();
									for(int k = 0; k < aktuellerLevel.anzahlSpielObjektGeben(i, j,
											SpielObjekt.MAMPFI); k++){
										// Mampfi keys carry no number, so each stacked Mampfi
										// repeats the same two keys.
										prWr.write("startZelleMampfiX" + "=" + i);
										prWr.println();
										prWr.write("startZelleMampfiY" + "=" + j);
										prWr.println();
										mampfiNummer++;
									}
									break;
							}
						}
					}
					
					/* DateiWriter schliessen */
					prWr.flush();
					prWr.close();
					// The flag is cleared only once the file is closed. neuerLevel, levelOeffnen
					// and editorSchliessen read it to see whether saving worked.
					levelGeaendert = false;
				}catch(Exception e){
					e.printStackTrace();
					JOptionPane.showMessageDialog(editorfenster, "Der Level konnte nicht gespeichert werden!");
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Die Methode wird vom EditorFenster aufgerufen, wenn im Menue Oeffnen gewaehlt wurde. Es wird geschaut
	 * ob der aktuelleLevel gespeichert werden muss bevor der neue geoeffnet wird.
	 * Danach ist der Benutzer aufgefordert einen Level zu oeffnen.
	 */
	public void levelOeffnen(){
		
		if(levelGeaendert){
			Object[] options = {"Ja", "Nein", "Abbrechen"};
			int n = JOptionPane.showOptionDialog(editorfenster,
					"Der Level wurde geändert." + "Sollen die Änderungen gespeichert werden ?", "Level Oeffnen",
					JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[2]);
			
			if(n == JOptionPane.YES_OPTION){
				/* Ja- Option */
				levelSpeichern();
				if(!levelGeaendert){
					labyrinthOeffnen();
				}
			}else if(n == JOptionPane.NO_OPTION){
				/* Nein- Option */
				labyrinthOeffnen();
			}
		}else{
			labyrinthOeffnen();
		}
	}
	
	/**
	 * Die Methode oeffnet dem Benutzer eine Datei Oeffnen Box. Mit DateiLeser wird der neue Level eingelesen
	 * und aufgezeichnet.
	 */
	public void labyrinthOeffnen(){
		
		/* Dateileser starten */
		DateiLeser dateileser = new DateiLeser(letzteDatei);
		dateileser.DateiManuellAuswaehlen(editorfenster);
		letzteDatei = dateileser.dateiGeben();
		
		/* Laenge laden */
		int zellenAnzahlX = dateileser.ZellenAnzahlXAuslesen();
		int zellenAnzahlY = dateileser.ZellenAnzahlYAuslesen();
		
		/* Neues Labyrinth erstellen */
		Level level = new Level(zellenAnzahlX, zellenAnzahlY);
		
		/* Levelbelegung eintragen */
		char belegung;
		for(int i = 0; i < zellenAnzahlX; i++){
			for(int j = 0; j < zellenAnzahlY; j++){
				belegung = dateileser.ZellDatenAuslesen(i, j);
				// Only 'M' becomes a wall; every other character is read as a crumb.
				switch(belegung){
					case 'M':
						level.belegungSetzen(i, j, SpielObjekt.MAUER);
						break;
					default:
						level.belegungSetzen(i, j, SpielObjekt.KRUEMEL);
						break;
				}
			}
		}
		/* Startposition des Mampfis */
		level.belegungSetzen(dateileser.StartPositionMampfiX(), dateileser.StartPositionMampfiY(), SpielObjekt.MAMPFI);
		
		/* Startpositionen der Monster */
		for(int i = 0; i < 4; i++){
			// Exactly four monsters and four power crumbs are read, indices 0 to 3, matching the
			// numbering levelSpeichern writes. Each is placed on top of the cell already set from
			// the grid.
			level.belegungSetzen(dateileser.StartPositionMonsterX(i), dateileser.StartPositionMonsterY(i),
					SpielObjekt.MONSTER);
		}
		/* Setzen der Powerkruemel */
		for(int i = 0; i < 4; i++){
			level.belegungSetzen(dateileser.PositionPowerKruemelX(i), dateileser.PositionPowerKruemelY(i),
					SpielObjekt.POWERKRUEMEL);
		}
		
		// The current level is replaced only after the new one is fully built. Then the old
		// drawing is cleared and the new level drawn.
		aktuellerLevel = level;
		labyrinthanzeige.LabyrinthLoeschen();
		levelZeichnen();
		levelGeaendert = false;
	}
	
	/**
	 * Die Methode wird aufgerufen, wenn der Editor geschlossen wird. Ist der Level geaendert, kann der
	 * Benutzer ihn vorher speichern.
	 */
	public void editorSchliessen(){
		if(levelGeaendert){
			Object[] options = {"Ja", "Nein", "Abbrechen"};
			int n = JOptionPane.showOptionDialog(editorfenster,
					"Der Level wurde geändert. " + "Änderungen vor dem Schließen speichern ?", "Editor Beenden",
					JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[2]);
			
			if(n == JOptionPane.YES_OPTION){
				/* Ja- Option */
				levelSpeichern();
				if(!levelGeaendert){
					// The frame does nothing on close by itself, so only dispose here ends the
					// editor. Cancel keeps it open.
					editorfenster.dispose();
				}
			}else if(n == JOptionPane.NO_OPTION){
				/* Nein- Option */
				editorfenster.dispose();
			}
		}else{
			editorfenster.dispose();
		}
	}
	
	/**
	 * Die Methode gibt den aktuellen Level mit den Koordinaten und den Belegungen aus.
	 */
	public void levelGeben(){
		for(int i = 0; i < aktuellerLevel.anzahlFelderXGeben(); i++){
			for(int j = 0; j < aktuellerLevel.anzahlFelderYGeben(); j++){
				System.out.println("Feld " + i + "," + j + ":" + aktuellerLevel.letztesObjektGeben(i, j));
			}
		}
	}
	
	/**
	 * Die Methode setzt einen neuen Level und zeichnet ihn.
	 * 
	 * @param levelNeu neuer Level
	 */
	public void levelSetzen(Level levelNeu){
		aktuellerLevel = levelNeu;
		levelZeichnen();
	}
	
	public void editorFensterSichtbarSetzen(){
		editorfenster.setVisible(true);
		editorfenster.requestFocus();
	}
}
