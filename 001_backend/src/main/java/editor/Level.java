package editor;

import java.util.Vector;

/**
 * Keeps a stack of objects per cell. The last element is what is shown, and repeated MONSTER or
 * MAMPFI entries count as several figures.
 */
public class Level {
	private Vector<SpielObjekt>[][] zellBelegung;
	private int anzahlMonster;
	private int anzahlMampfi;
	private int anzahlFelderX;
	private int anzahlFelderY;
	
	private int[] startPositionMampfiX;
	private int[] startPositionMampfiY;
	private int[] startPositionMonsterX;
	private int[] startPositionMonsterY;
		
	/**
	 * Level erstellen
	 * @param anzahlFelderX 	Anzahl der Felder an x-Achse
	 * @param anzahlFelderY 	Anzahl der Felder an y-Achse
	 */
	public Level(int anzahlFelderX, int anzahlFelderY){
		this.anzahlFelderX = anzahlFelderX;
		this.anzahlFelderY = anzahlFelderY;
		
		zellBelegung = new Vector[anzahlFelderX][anzahlFelderY];	
		
		// Every cell starts non-empty. lastElement() in belegungSetzen and letztesObjektGeben
		// would throw NoSuchElementException on an empty cell.
		for (int i=0; i < this.anzahlFelderX; ++i){		//Belege alles mit Kruemel
			for (int j=0; j < this.anzahlFelderY; ++j){
				zellBelegung[i][j] = new Vector<SpielObjekt>();
				zellBelegung[i][j].add(SpielObjekt.KRUEMEL);
			}
		}
	}
	
	/**
	 * fügt eine Belegung dem Element im Vektor hinzu
	 * @param x
	 * @param y
	 * @param belegung
	 */
	public void belegungHinzufuegen(int x, int y, SpielObjekt belegung){
		// Appends without any replacement rules, unlike belegungSetzen.
		zellBelegung[x][y].add(belegung);
	}

	/**
	 * testet, ob eine bestimmte Belegung auf einem Feld existiert
	 * @param x
	 * @param y
	 * @param belegung
	 * @return true, wenn die Belegung auf dem Feld existiert
	 */
	public boolean belegungPruefen(int x, int y, SpielObjekt belegung){
		return zellBelegung[x][y].contains(belegung);
	}

	/**
	 * fügt die Belegung dem Feld hinzu; Mauer und Krümel ersetzen die bisherige Belegung,
	 * Mampfi und Monster nur, wenn zuletzt kein gleiches Objekt gesetzt wurde
	 * @param x
	 * @param y
	 * @param belegung
	 */
	public void belegungSetzen(int x, int y, SpielObjekt belegung){
		if(belegung == SpielObjekt.MAUER||
			belegung == SpielObjekt.KRUEMEL||
			belegung == SpielObjekt.POWERKRUEMEL){
			zellBelegung[x][y].clear();
		}else if(belegung == SpielObjekt.MAMPFI){  //nur einmal Mampfi setzen
			if(zellBelegung[x][y].lastElement() != SpielObjekt.MAMPFI)
				zellBelegung[x][y].clear();
			
		}else if(belegung == SpielObjekt.MONSTER){    //nur einmal Monster setzen
			if(zellBelegung[x][y].lastElement() != SpielObjekt.MONSTER)
				zellBelegung[x][y].clear();
		}

		zellBelegung[x][y].add(belegung);
	}
	
	/**
	 * gibt die Anzahl bestimmter Spielobjekte auf dem Feld aus
	 * @param x
	 * @param y
	 * @param spielobjekt
	 * @return Anzahl der Spielobjekte
	 */
	public int anzahlSpielObjektGeben(int x, int y, SpielObjekt spielobjekt){
		int anzahl = 0;
		for (int i=0; i<zellBelegung[x][y].size(); ++i){
			if(zellBelegung[x][y].get(i) == spielobjekt){
				++anzahl;
			}
		}
		return anzahl;
	}
	
	/**
	 * entfernt das zuletzt hinzugefügte Element
	 * @param x
	 * @param y
	 */
	public void letzesElementEntfernen(int x, int y){
		// Throws if the cell is already empty. Refilling with KRUEMEL keeps the rule that no cell
		// stays empty.
		zellBelegung[x][y].removeElementAt(zellBelegung[x][y].size()-1);
		if(zellBelegung[x][y].isEmpty()==true)
			belegungSetzen(x,y,SpielObjekt.KRUEMEL);
	}
	
	/**
	 * gibt das letzte im Vektor eingegebene Objekt zurück
	 * @param x
	 * @param y
	 * @return Belegung als Spielobjekt
	 */
	public SpielObjekt letztesObjektGeben(int x, int y){
		return zellBelegung[x][y].lastElement();
	}
	
	/**
	 * gibt Anzahl aller Felder in X- Richtung an
	 * @return anzahl aller Felder in X-Richtung
	 */
	public int anzahlFelderXGeben(){
		return anzahlFelderX;
	}
	
	/**
	 * gibt die Anzahl aller Felder in Y- Richtung an
	 * @return anzahl aller Felder in Y-Richtung
	 */
	public int anzahlFelderYGeben(){
		return anzahlFelderY;
	}
}
