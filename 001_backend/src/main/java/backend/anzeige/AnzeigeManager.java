/*
 * Keeps every drawn element of the labyrinth and paints it into the offline image of a
 * LabyrinthAnzeige. Cells and crumbs are held in maps keyed by their "x:y" position key, and up to
 * two Mampfi and four monster figures are held in lists. Adding or moving an element clears its
 * bounding box and redraws every layer at that key, in the order cell, crumb, monster, Mampfi. The
 * display flags for data, connections and pixel coordinates decide what a full redraw paints. The
 * same collections are read back to build a Level or to write a save file.
 */
package backend.anzeige;

import backend.darstellungen.Darstellung;
import backend.darstellungen.DarstellungBeweglich;
import backend.darstellungen.Zeichner;
import backend.darstellungen.ZellDarstellung;
import backend.darstellungen.ZellDarstellungsBesitzer;

import editor.Level;
import editor.SpielObjekt;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.File;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * Acts both as the Zeichner that representations call to redraw themselves and as the owner that
 * collects them.
 */
public class AnzeigeManager implements Zeichner, ZellDarstellungsBesitzer{

	//Konstanten
	private final String ALLES_ZEICHNEN = "alles";
	
	//Variablen
	private Map<String, ZellDarstellung> zellenDarstellung;
	/**
	 * Crumbs are keyed like cells, so each position holds at most one crumb.
	 */
	private Map<String, Darstellung> kruemelDarstellung;
	/**
	 * Figures are kept in lists because their key changes as they move; lookups compare each
	 * figure's current key.
	 */
	private Vector<Darstellung> mampfiDarstellung, monsterDarstellung;
	private LabyrinthAnzeige labyrinthAnzeige;
	private PunkteListeAnzeige punkteListeAnzeige;
	/**
	 * All three flags start false; the first two choose which cell layers get drawn.
	 */
	private boolean datenAnzeigen,verbindungAnzeigen, koordinatenInPixel;
	
	public AnzeigeManager(LabyrinthAnzeige labAnzeige){
		zellenDarstellung = new HashMap<String, ZellDarstellung>();
		kruemelDarstellung = new HashMap<String, Darstellung>();
		mampfiDarstellung = new Vector<Darstellung>();
		monsterDarstellung = new Vector<Darstellung>();
		datenAnzeigen = false;
		verbindungAnzeigen = false;
		koordinatenInPixel = false;
		labyrinthAnzeige = labAnzeige;
		
		
	}
	
	/**
	 * A cell whose key is already registered is rejected with a message on stderr and is not
	 * drawn.
	 */
	@Override
	public void ZellDarstellungHinzufuegen(ZellDarstellung zelDarst) {
		if (!zellenDarstellung.containsKey(zelDarst.SchluesselGeben())){
			zellenDarstellung.put(zelDarst.SchluesselGeben(), zelDarst);
			NeuZeichnen(zelDarst);
		}else
			System.err.println("Zelle " + zelDarst.SchluesselGeben() + " bereits vorhanden");
	}
	/**
	 * A third Mampfi figure is refused, so at most two are ever held.
	 */
	@Override
	public void MampfiDarstellungHinzufuegen(DarstellungBeweglich mampfiDarst) {
		if (mampfiDarstellung.size() < 2){
			mampfiDarstellung.add(mampfiDarst);
			NeuZeichnen(mampfiDarst);
			}
		else System.err.println("Es wurden schon 2 Mampfidarstellungen hinzugefügt");
	}

	
	/**
	 * Switching data display triggers a full redraw so the change shows at once.
	 */
	void DatenZeigenSetzen(boolean bool){
		datenAnzeigen = bool;
		LabyrinthZeichnen();
	}
	
	void VerbindungenZeigenSetzen(boolean bool){
		verbindungAnzeigen = bool;
		LabyrinthZeichnen();
	}


	/**
	 * Repaints the whole offline image: background, cell layers, then every crumb, monster and
	 * Mampfi.
	 */
	private void LabyrinthZeichnen() {
		Collection<ZellDarstellung> form = zellenDarstellung.values();
		Rectangle r = labyrinthAnzeige.getBounds();
		//Hintergrund zeichnen
		Graphics g = labyrinthAnzeige.OfflineImageGeben().getGraphics();
		// Clears the whole visible area, starting one pixel left of and above the origin.
		g.clearRect(-1, -1, r.width, r.height);
		
		//Zellen zeichnen
		if(!datenAnzeigen && !verbindungAnzeigen){		
				// Exactly one of the four flag combinations runs. Each layer is drawn for all
				// cells before the next layer starts, so a neighbouring cell's base drawing cannot
				// cover data or connections already drawn.
				for(Iterator i = form.iterator();i.hasNext();){
				ZellDarstellung aktuellezelldarstellung = (ZellDarstellung) i.next();
				aktuellezelldarstellung.Zeichnen(g);
			}
		}
		
		if(datenAnzeigen && !verbindungAnzeigen){
			for(Iterator i = form.iterator();i.hasNext();){
				ZellDarstellung element = (ZellDarstellung)i.next();
				element.Zeichnen(g);
			}
			for(Iterator i = form.iterator();i.hasNext();){
				ZellDarstellung element = (ZellDarstellung)i.next();
				element.DatenZeichnen(g);
			}
		}
		
		if(!datenAnzeigen && verbindungAnzeigen){
			for(Iterator i = form.iterator();i.hasNext();){
				ZellDarstellung element = (ZellDarstellung)i.next();
				element.Zeichnen(g);
			}
			for(Iterator i = form.iterator();i.hasNext();){
				ZellDarstellung element = (ZellDarstellung)i.next();
				element.VerbindungenZeichnen(g);
			}
		}
		
		if(datenAnzeigen && verbindungAnzeigen){
			for(Iterator i = form.iterator();i.hasNext();){
				ZellDarstellung element = (ZellDarstellung)i.next();
				element.Zeichnen(g);
			}
			for(Iterator i = form.iterator();i.hasNext();){
				ZellDarstellung element = (ZellDarstellung)i.next();
				element.DatenZeichnen(g);
			}
			for(Iterator i = form.iterator();i.hasNext();){
				ZellDarstellung element = (ZellDarstellung)i.next();
				element.VerbindungenZeichnen(g);
			}
			
		}
		
		//Kruemel zeichnen
		KruemelZeichnen(ALLES_ZEICHNEN);
		//Spielobjekte zeichnen
		MonsterZeichnen(ALLES_ZEICHNEN);
		MampfiZeichnen(ALLES_ZEICHNEN);
		
		// The Graphics is disposed only after the repaint request; the repaint runs later through
		// AWT.
		labyrinthAnzeige.repaint();
		g.dispose();
	}
	
	/**
	 * Returns the live map, so changes made by the caller change what gets drawn and saved.
	 */
	@Override
	public Map<String, ZellDarstellung> ZellenGeben() {
		return zellenDarstellung;
	}
	
	
	/**
	 * Draws one cell with the same layer order as the full redraw, according to the two display
	 * flags.
	 */
	private void EinzelneZelleZeichnen(ZellDarstellung zellDarstellung){
		Graphics g = labyrinthAnzeige.OfflineImageGeben().getGraphics();
		if(!datenAnzeigen && !verbindungAnzeigen){
			zellDarstellung.Zeichnen(g);
		}
	
		if(datenAnzeigen && !verbindungAnzeigen){
			zellDarstellung.Zeichnen(g);
			zellDarstellung.DatenZeichnen(g);
		}
	
		if(!datenAnzeigen && verbindungAnzeigen){
			zellDarstellung.Zeichnen(g);
			zellDarstellung.VerbindungenZeichnen(g);
		}
	
		if(datenAnzeigen && verbindungAnzeigen){
			zellDarstellung.Zeichnen(g);
			zellDarstellung.DatenZeichnen(g);
			zellDarstellung.VerbindungenZeichnen(g);
		
			}
		g.dispose();
	}

	/**
	 * A second crumb on an occupied position is rejected with a message on stderr.
	 */
	@Override
	public void KruemelDarstellungHinzufuegen(Darstellung kruemelDarst) {
	
		if (!kruemelDarstellung.containsKey(kruemelDarst.SchluesselGeben())){
			kruemelDarstellung.put(kruemelDarst.SchluesselGeben(), kruemelDarst);
			NeuZeichnen(kruemelDarst);
		}
	
		else{	
			System.err.println("Es gibt bereits einen Kruemel mit dieser Position " + kruemelDarst.SchluesselGeben());	
		}	
	}
	/**
	 * Removes the crumb, clears its box and redraws the remaining layers at its key, so the cell
	 * and any figure there show again.
	 */
	@Override
	public void KruemelDarstellungEntfernen(Darstellung kruemelDarst) {
		kruemelDarstellung.remove(kruemelDarst.SchluesselGeben());
		Rectangle r = kruemelDarst.UmgebendesRechteckGeben();
		Graphics g = labyrinthAnzeige.OfflineImageGeben().getGraphics();
		g.clearRect(r.x, r.y, r.width, r.height);
		g.dispose();
		NeuZeichnenNachSchluessel(kruemelDarst.SchluesselGeben());
	}

	@Override
	public void MonsterDarstellungHinzufuegen(DarstellungBeweglich mDarstellung) {
		if (monsterDarstellung.size() < 4) {
			monsterDarstellung.add(mDarstellung);
			NeuZeichnen(mDarstellung);
		}else System.err.println("Es wurden schon 4 Monsterdarstellungen hinzugefügt");

	}

	/**
	 * Clears the figure's old box and redraws what lies at its old key, so the figure leaves no
	 * trace. It then repaints that area and draws the figure at its new position through
	 * NeuZeichnen. It is synchronized with NeuZeichnen, so two figures cannot mix their clear and
	 * redraw steps.
	 */
	@Override
	public synchronized void BewegungNeuZeichnen(DarstellungBeweglich darstellung) {
			Rectangle r = darstellung.AltesUmgebendesRechteck();
			Graphics g = labyrinthAnzeige.OfflineImageGeben().getGraphics();
			g.clearRect(r.x, r.y, r.width, r.height);
			g.dispose();
			NeuZeichnenNachSchluessel(darstellung.SchluesselAltGeben());
			LabyrinthAnzeigeRepaint(darstellung.AltesUmgebendesRechteck());
			NeuZeichnen(darstellung);
			
		
	}

	/**
	 * Clearing the box first and then redrawing every layer at the key leaves the element on a
	 * fresh background with the figures on top.
	 */
	@Override
	public synchronized void NeuZeichnen(Darstellung darstellung) {
			Rectangle r = darstellung.UmgebendesRechteckGeben();
			Graphics g = labyrinthAnzeige.OfflineImageGeben().getGraphics();
			g.clearRect(r.x, r.y, r.width, r.height);
			g.dispose();
			NeuZeichnenNachSchluessel(darstellung.SchluesselGeben());
			LabyrinthAnzeigeRepaint(darstellung.UmgebendesRechteckGeben());
	}
	
	/**
	 * The order cell, crumb, monster, Mampfi sets the stacking: Mampfi is painted last and so lies
	 * on top.
	 */
	private void NeuZeichnenNachSchluessel(String schluessel) {
		ZelleZeichnen(schluessel);
		KruemelZeichnen(schluessel);
		MonsterZeichnen(schluessel);
		MampfiZeichnen(schluessel);
		labyrinthAnzeige.repaint();
	}
	
	private void ZelleZeichnen(String schluessel) {
		if (zellenDarstellung.containsKey(schluessel)){
			ZellDarstellung zelle = zellenDarstellung.get(schluessel);
			EinzelneZelleZeichnen(zelle);
		}
	}

	/**
	 * Passing the key "alles" draws every crumb; any other key draws only the crumb at that
	 * position, if one exists.
	 */
	private void KruemelZeichnen(String schluessel) {
		if (kruemelDarstellung.containsKey(schluessel)){
			Darstellung kruemel = kruemelDarstellung.get(schluessel);
			Graphics g = labyrinthAnzeige.OfflineImageGeben().getGraphics();
			kruemel.Zeichnen(g);
			g.dispose();
		}
			
		else if (schluessel.equals(this.ALLES_ZEICHNEN)){
			// Only the "alles" key reaches here; a position key without a crumb draws nothing.
			Collection<Darstellung> collection = kruemelDarstellung.values();
			Iterator iter = collection.iterator();
				while(iter.hasNext()){
					Graphics g = labyrinthAnzeige.OfflineImageGeben().getGraphics();
					Darstellung kruemelDarstellung = (Darstellung)iter.next();
					kruemelDarstellung.Zeichnen(labyrinthAnzeige.ImageGraphicsGeben());
					g.dispose();
				}
		}
	}

	/**
	 * Draws each Mampfi whose current key matches, or all of them for "alles".
	 */
	private void MampfiZeichnen(String schluessel) {
		if (mampfiDarstellung != null){
			for(int i= 0;i < mampfiDarstellung.size();i++){
				if(mampfiDarstellung.get(i).SchluesselGeben().equals(schluessel) || schluessel.equals(this.ALLES_ZEICHNEN)){
					Graphics g = labyrinthAnzeige.OfflineImageGeben().getGraphics();
					DarstellungBeweglich mampfi = (DarstellungBeweglich)mampfiDarstellung.get(i);
					// Locking the figure keeps its position from changing while it is being
					// painted.
					synchronized (mampfi) {
						mampfi.Zeichnen(g);
					}
					g.dispose();
					
				}
			}
		}
	}

	/**
	 * Works like MampfiZeichnen, for the monster list.
	 */
	private void MonsterZeichnen(String schluessel) {
		for (int i = 0; i < monsterDarstellung.size();i++){
			if (monsterDarstellung.get(i).SchluesselGeben().equals(schluessel) || schluessel.equals(this.ALLES_ZEICHNEN)){
				Graphics g = labyrinthAnzeige.OfflineImageGeben().getGraphics();
				DarstellungBeweglich monster = (DarstellungBeweglich)monsterDarstellung.get(i);
				synchronized (monster) {
					monster.Zeichnen(g);
				}
				g.dispose();
				
			}
		}
	}
	
	/**
	 * Repaints one pixel beyond the box on the right and bottom.
	 */
	private synchronized void LabyrinthAnzeigeRepaint(Rectangle r) {
		labyrinthAnzeige.repaint(r.x, r.y, r.width + 1, r.height + 1);
		
	}
	
	
	//Gibt ein Level zurück, welches die aktuelle Labyrinth Darstellung repräsentiert
	Level levelErzeugen(){
		
		// The method returns the largest indices, so adding 1 gives the counts. For example, keys
		// up to "9:14" give a level of 10 by 15 cells.
		int[] zellenAnzahl = ZellenAnzahlBerechnen();
		int zellenAnzahlX = zellenAnzahl[0] + 1;
		int zellenAnzahlY = zellenAnzahl[1] + 1;
		
		Level level = new Level(zellenAnzahlX, zellenAnzahlY);
		Collection<ZellDarstellung> zelleninhalt = zellenDarstellung.values();	
		//Iterator über alle Zellen
		for (Iterator iter = zelleninhalt.iterator();iter.hasNext();){
			ZellDarstellung element = (ZellDarstellung)iter.next();
			//Schlüssel einer Zelle wird entnommen
			String schluessel = element.SchluesselGeben();
			// The key has the form "x:y". A key without ':' makes substring throw, and since the
			// parsing comes before the try, that exception reaches the caller.
			int i  = schluessel.indexOf(':');
			//Übergebener Schlüssel wird in 2 Teilschlüssel gespalten. 1 Teilschlüssel für X-Position, 1 Teilschlüssel für Y-Position
			String anfang = schluessel.substring(0, i);
			String ende = schluessel.substring(i + 1, schluessel.length());
			int positionX = Integer.parseInt(anfang);
			int positionY = Integer.parseInt(ende);
			
			// A wall takes precedence over a power crumb, and a power crumb over a plain crumb.
			try {
				if(element.IstMauerGeben())
					level.belegungSetzen(positionX, positionY, SpielObjekt.MAUER);
				
				else if (element.HatPowerKruemel())
					level.belegungSetzen(positionX, positionY, SpielObjekt.POWERKRUEMEL);
				
				else level.belegungSetzen(positionX, positionY, SpielObjekt.KRUEMEL);
				}catch (Exception e){
					// A failing cell is reported with its key and skipped, so the remaining cells
					// are still entered.
					System.out.println("Schlüssel:" + schluessel);
					e.printStackTrace();
				
			}
			}
			
		//Mampfipositionen werden entnommen
		if (mampfiDarstellung != null){
			// The figures are entered after all cells, so for a shared position their
			// belegungSetzen call comes last.
			for(int j =0; j< mampfiDarstellung.size();j++){
				String schluessel = mampfiDarstellung.get(j).SchluesselGeben();
				int i = schluessel.indexOf(':');
				String anfang = schluessel.substring(0,i);
				String ende = schluessel.substring(i +1, schluessel.length());
				int positionX = Integer.parseInt(anfang);
				int positionY = Integer.parseInt(ende);
				level.belegungSetzen(positionX, positionY, SpielObjekt.MAMPFI);
			}
		}
		//Monsterpositionen werden entnommen	
		if (monsterDarstellung != null){
			for(int j = 0; j < monsterDarstellung.size();j++){
				String schluessel = monsterDarstellung.get(j).SchluesselGeben();
				int i = schluessel.indexOf(':');
				String anfang = schluessel.substring(0,i);
				String ende = schluessel.substring(i +1, schluessel.length());
				int positionX = Integer.parseInt(anfang);
				int positionY = Integer.parseInt(ende);
				level.belegungSetzen(positionX, positionY, SpielObjekt.MONSTER);
				}	
		
		}
		
		return level;
	}
	
	
	/**
	 * Writes the labyrinth in a key=value text format. The writer is neither flushed nor closed
	 * here; that stays with the caller.
	 */
	void LabyrinthSpeichern(File datei, PrintWriter prWr) {
		//Level wird erzeugt
		levelErzeugen();
		//Zellenanzahl wird berechnet
		int[] zellenAnzahl = ZellenAnzahlBerechnen();
		int zellenAnzahlX = zellenAnzahl[0] + 1;
		int zellenAnzahlY = zellenAnzahl[1] + 1;
		
		try {
			//StartEinstellungen(Anzahl der Zellen, Zellenradius) wird geschrieben
			prWr.write(Einstellungen.ANZAHL_ZELLE_X + "=" + zellenAnzahlX);
			prWr.println();
			prWr.write(Einstellungen.ANZAHL_ZELLE_Y + "=" + zellenAnzahlY);
			prWr.println();
			prWr.write(Einstellungen.ZELLEN_RADIUS + "=" + Einstellungen.ZellenRadiusGeben());
			prWr.println();
			
			Collection<ZellDarstellung> collection = zellenDarstellung.values();
			Iterator iter = collection.iterator();
			while(iter.hasNext()){
				ZellDarstellung element = (ZellDarstellung)iter.next();
				// Each cell gives one line such as "3:4=M" for a wall or "3:4=K" for every other
				// cell.
				prWr.write(element.SchluesselGeben() + '=');
				if (element.IstMauerGeben()){
					prWr.write(Einstellungen.MAUER);
					prWr.println();
				}
				else {
					prWr.write(Einstellungen.KRUEMEL);
					prWr.println();
				}
			}
			
		
		
		}catch (Exception e){
			e.printStackTrace();
		}
		}
		

		
	//Berechnet die Anzahl der Zellen
	private int[] ZellenAnzahlBerechnen() {
		// Both maxima start at 0, so an empty map yields {0, 0} and callers compute a 1 by 1 size.
		int zellenAnzahlX = 0;
		int zellenAnzahlY = 0;
		
		Collection<ZellDarstellung> collection = zellenDarstellung.values();
		
		for (Iterator iter = collection.iterator();iter.hasNext();){
			ZellDarstellung element = (ZellDarstellung)iter.next();
			String schluessel  = element.SchluesselGeben();
			int i = schluessel.indexOf(':');
			String xStr = schluessel.substring(0, i);
			int x = Integer.parseInt(xStr);
			String yStr = schluessel.substring(i + 1);
			int y = Integer.parseInt(yStr);
			
			// Keeps the largest X and Y index found over all cell keys.
			if (x > zellenAnzahlX)
				zellenAnzahlX = x;
			if (y > zellenAnzahlY)
				zellenAnzahlY = y;
			
		}
			
		int[] zellenAnzahl = new int[]{zellenAnzahlX, zellenAnzahlY};
		return zellenAnzahl;
	}

	/**
	 * Empties all collections and wipes the image so a new labyrinth can be loaded.
	 */
	void DarstellungenEnfernen() {
		zellenDarstellung.clear();
		kruemelDarstellung.clear();
		for (int i = 0; i < monsterDarstellung.size(); i++){
			DarstellungBeweglich monster = (DarstellungBeweglich)monsterDarstellung.get(i);
			// Each figure is told it has ended before it is dropped from the list.
			monster.objektBeendetSetzen();
		}
		monsterDarstellung.clear();
		for (int i = 0;i < mampfiDarstellung.size();i++){
			DarstellungBeweglich mampfi = (DarstellungBeweglich)mampfiDarstellung.get(i);
			mampfi.objektBeendetSetzen();
		}
		mampfiDarstellung.clear();
		Rectangle r = labyrinthAnzeige.getBounds();
		// Clears a box one pixel larger than the component on every side.
		labyrinthAnzeige.ImageGraphicsGeben().clearRect(-1, -1, r.width + 1, r.height + 1);
		labyrinthAnzeige.repaint();
	}

	/**
	 * Only the first display passed in is kept; later calls print a message and change nothing.
	 */
	public void punkteListeAnzeigeInitialisieren(PunkteListeAnzeige punkteListeAnzeige) {
		if (this.punkteListeAnzeige == null){
			this.punkteListeAnzeige = punkteListeAnzeige;
		}else{
			System.out.println("Es gibt bereits eine PunkteListeAnzeige für dieses Spiel!");
		}
		
	}

	/**
	 * Calling this before punkteListeAnzeigeInitialisieren has set a display throws a
	 * NullPointerException.
	 */
	public void punkteListeZeigen() {
		punkteListeAnzeige.SichtbarMachen(true);
		
	}

	/* (non-Javadoc)
	 * @see backend.darstellungen.Zeichner#koordinatenInPixel()
	 */
	@Override
	public boolean koordinatenInPixel() {
		return koordinatenInPixel;
	}

	/**
	 * Representations read this flag through koordinatenInPixel(), so every one recomputes its
	 * position before the full redraw.
	 */
	public void koordinatenInPixelSetzen(boolean b) {
		this.koordinatenInPixel = b;
		
		//Positionsdaten aller Zellen werden aktualisiert
		Collection form = zellenDarstellung.values();	
		for(Iterator i = form.iterator();i.hasNext();){
			ZellDarstellung aktuellezelldarstellung = (ZellDarstellung) i.next();
			aktuellezelldarstellung.PositionAktualisieren();
			
		}
		//Positionsdaten aller Kruemel werden aktualisiert
		form = kruemelDarstellung.values();
		for (Iterator i = form.iterator();i.hasNext();){
			Darstellung aktuellekruemeldarstellung = (Darstellung) i.next();
			aktuellekruemeldarstellung.PositionAktualisieren();
		}
		//Positionsdaten der Monster werden aktualisiert
		for(int i = 0; i < monsterDarstellung.size();i++){
			DarstellungBeweglich monster = (DarstellungBeweglich)monsterDarstellung.get(i);
			monster.PositionAktualisieren();
		}
		
		//Positionsdaten von Mampfi werden aktualisiert
		for(int i = 0; i < mampfiDarstellung.size();i++){
			DarstellungBeweglich mampfi = (DarstellungBeweglich)mampfiDarstellung.get(i);
			mampfi.PositionAktualisieren();
		}
		
		//Es erfolgt neu zeichnen
		LabyrinthZeichnen();
		
	}
	
}
