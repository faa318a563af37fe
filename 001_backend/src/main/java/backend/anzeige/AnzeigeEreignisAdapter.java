/*
 * Routes all input of the game window. Menu checkboxes toggle display options on the manager, and
 * menu actions open the editor, open the point list or start a save. Key presses go to the
 * Aufpasser, and mouse clicks matter only while a labyrinth is being saved. Saving runs on its own
 * thread: it writes the labyrinth through the manager, then asks for each start cell in turn and
 * waits on a shared lock. Each click writes that cell and wakes the thread for the next prompt.
 * The setters must run before events arrive, with AnzeigeSetzen before AufpasserSetzen.
 */
package backend.anzeige;

import backend.back2front.Aufpasser;

import editor.EditorManager;

import java.awt.CheckboxMenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

class AnzeigeEreignisAdapter implements ActionListener, MouseListener, ItemListener, KeyListener {
	
	private AnzeigeFenster anzeigeFenster;
	private LabyrinthAnzeige labyrinthAnzeige;
	private AnzeigeManager anzeigeManager;
	private Aufpasser aufpasser;
	private boolean labyinthErstellen = false;
	@SuppressWarnings("unused")
	private boolean mauerSetzen = false;
	/**
	 * Volatile because the save thread sets it while mouse events read it on the event thread.
	 */
	private volatile boolean labyrintSpeichern = false;
	private File labyrinthDatei;
	private String startZelleName;
	private PrintWriter printWriter;
	private Object labErstllenMutex;
	private boolean tasteGedrueckt = false;
	
	@Override
	public void mouseClicked(MouseEvent me) {
		// Pixels map to cells whose size is twice the radius: with radius 10, a click at (45, 67)
		// gives cell "2:3".
		if(labyrintSpeichern){
			int zellGroesse = 2 * Einstellungen.ZellenRadiusGeben();
			StartFeldSpeichern(me.getX() / zellGroesse + ":" + me.getY() / zellGroesse);
		}
	}
	
	@Override
	public void mouseEntered(MouseEvent me) {}
	
	@Override
	public void mouseExited(MouseEvent me) {}
	
	@Override
	public void mousePressed(MouseEvent me) {}
	
	@Override
	public void mouseReleased(MouseEvent me) {}
	
	@Override
	public void itemStateChanged(ItemEvent e) {
		CheckboxMenuItem cbMenuItem = (CheckboxMenuItem)e.getSource();
		// These checks compare references, so they match only the constant strings that
		// AnzeigeFenster passed to setActionCommand.
		if(cbMenuItem.getActionCommand() == AnzeigeFenster.DATEN_ZEIGEN_COMMAND){
			anzeigeManager.DatenZeigenSetzen(cbMenuItem.getState());	
		}
		if(cbMenuItem.getActionCommand() == AnzeigeFenster.VERBINDUNG_ZEIGEN_COMMAND){
			anzeigeManager.VerbindungenZeigenSetzen(cbMenuItem.getState());			
		}
		if(cbMenuItem.getActionCommand() == AnzeigeFenster.LAB_ERSTELLEN_COMMAND){
			labyinthErstellen = cbMenuItem.getState();
		}
		if(cbMenuItem.getActionCommand() == AnzeigeFenster.PIXEL_SETZEN_COMMAND)
			anzeigeManager.koordinatenInPixelSetzen(cbMenuItem.getState());
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		if(e.getActionCommand()==AnzeigeFenster.EDITOR_STARTEN_COMMAND){
			EditorManager editorManager = EditorManager.instanzGeben(anzeigeManager.levelErzeugen());
			editorManager.editorFensterSichtbarSetzen();
		}
		else if(e.getActionCommand() == AnzeigeFenster.PUNKTELISTE_ZEIGEN_COMMAND)
			anzeigeManager.punkteListeZeigen();
		else if(e.getActionCommand() == AnzeigeFenster.LAB_SPEICHERN_COMMAND)
			LabyrinthSpeichern();
		
	}
	
	private void LabyrinthSpeichern(){
		Thread speicherThread = new SpeicherThread();
		speicherThread.start();	
	}
	
	/**
	 * Runs apart from the event thread because wait() blocks until a click arrives, and clicks are
	 * delivered on the event thread.
	 */
	@SuppressWarnings("serial")
	private class SpeicherThread extends Thread {
		
		public SpeicherThread(){};
		
		public void run(){
			int monster_index;
			int kruemel_index;
		
			JFileChooser filechooser = new JFileChooser();
			int auswahl = filechooser.showSaveDialog(anzeigeFenster);
			try{
				if(auswahl == JFileChooser.APPROVE_OPTION){
					labyrintSpeichern = true;
					labyrinthDatei = filechooser.getSelectedFile();
					labErstllenMutex = new Object();
					FileWriter fileWriter = new FileWriter(labyrinthDatei);
					printWriter = new PrintWriter(fileWriter);
					// The manager writes the labyrinth's own lines first, and the start cells
					// follow below them in the same writer.
					anzeigeManager.LabyrinthSpeichern(labyrinthDatei, printWriter);
					synchronized(labErstllenMutex){
						startZelleName = "startZelleMampfi";
						JOptionPane.showMessageDialog(anzeigeFenster, "Klick die Startzelle für Mampfi an!");
						// wait() releases the lock, so StartFeldSpeichern can enter, write this
						// cell and notify. The prompts then continue with each monster index up to
						// the Einstellungen maximum, then power crumbs 0 to 3.
						labErstllenMutex.wait();
						for(monster_index=0; monster_index<=Einstellungen.MAXIMAL_ERLAUBTER_MONSTER_INDEX; monster_index++){
							startZelleName = "startZelleMonster" + monster_index;
							JOptionPane.showMessageDialog(anzeigeFenster, "Klick die Startzelle für Monster" + monster_index + " an!");
							labErstllenMutex.wait();
						}
						for(kruemel_index = 0; kruemel_index <=3; kruemel_index++){
							startZelleName = "powerKruemelZelle" + kruemel_index;
							JOptionPane.showMessageDialog(anzeigeFenster, "Klick die Zelle für Powerkrümel" + kruemel_index + " an!");
							labErstllenMutex.wait();
						}
						printWriter.flush();
						printWriter.close();
						JOptionPane.showMessageDialog(anzeigeFenster, "Labyrinth erfolgreich gespeichert!");
					}
					labyrintSpeichern = false;
				}
			}catch(Exception e){
				e.printStackTrace();
				JOptionPane.showMessageDialog(anzeigeFenster, "Labyrinth konnte nicht gespeichert werden!");
				labyrintSpeichern = false;
			}		
		}
	}
	
	/**
	 * For the key "2:3" with startZelleName "startZelleMampfi", this writes the lines
	 * "startZelleMampfiX=2" and "startZelleMampfiY=3". DateiLeser reads that form back by prefix.
	 */
	private void StartFeldSpeichern(String startFeldSchluessel){
		int i = startFeldSchluessel.indexOf(':');
		synchronized(labErstllenMutex){
			printWriter.write(startZelleName + "X=" + startFeldSchluessel.substring(0, i));
			printWriter.println();
			printWriter.write(startZelleName + "Y=" + startFeldSchluessel.substring(i + 1));
			printWriter.println();
			labErstllenMutex.notify();
		}
	}
	
	@Override
	public void keyPressed(KeyEvent taste) {
		// A held key repeats keyPressed, so the flag forwards only the first press until
		// keyReleased clears it.
		if(!tasteGedrueckt){
			tasteGedrueckt=true;
			aufpasser.AufTasteReagieren(taste.getKeyCode());
		}
	}
	
	@Override
	public void keyReleased(KeyEvent taste) {
		this.tasteGedrueckt = false;
	}
	
	@Override
	public void keyTyped(KeyEvent taste) {}
	
	
	/**
	 * Registers key handling on the labyrinth display and gives it focus, so AnzeigeSetzen must
	 * have run first.
	 */
	void AufpasserSetzen(Aufpasser aufpasserNeu){
		aufpasser = aufpasserNeu;
		labyrinthAnzeige.addKeyListener(this);
		labyrinthAnzeige.requestFocus();
	}
	
	void AnzeigeSetzen(LabyrinthAnzeige labAnzeige){
		labyrinthAnzeige = labAnzeige;
	}
	
	void AnzeigeManagerSetzen(AnzeigeManager anzManager){
		anzeigeManager = anzManager;
	}

	void AnzeigeFensterSetzen(AnzeigeFenster anzFenster) {
		anzeigeFenster = anzFenster;		
	}	
}
