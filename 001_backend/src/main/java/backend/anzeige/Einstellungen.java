/*
 * Holds the static settings shared by the display and the save format: the key names and cell
 * marks of save files, the display size, and a cell radius that can be set only once. The first
 * call to ZellenRadiusSetzen, ZellenRadiusGeben or ZellenRadiusBerechnen locks the radius until
 * AendernErlaubtSetzen(true) opens it again. The pixel conversions read the radius and so lock it
 * as well.
 */
package backend.anzeige;

public class Einstellungen {

	//Bezeichnungskonstanten für die SpeichernLaden-Dateien
	public static final String ANZAHL_ZELLE_X = "anzahlZelleX";
	public static final String ANZAHL_ZELLE_Y = "anzahlZelleY";
	public static final String ZELLEN_RADIUS = "zellenRadius";
	public static final char MAUER = 'M';
	public static final char KRUEMEL = 'K';
	public static final String START_ZELLE_MAMFI = "startZelleMampfi";
	public static final String START_ZELLE_MONSTER = "startZelleMonster";
	public static final String POWERKUEMEL_ZELLE = "powerKruemelZelle";
	
	/**
	 * Maximal erlaubter Monster-Index
	 */
	public static final int MAXIMAL_ERLAUBTER_MONSTER_INDEX = 3;
	
	/**
	 * The default of 30 holds until a setter runs before anything has read the radius.
	 */
	private static int zellenRadius = 30;
	private static int anzeigeGroesse = 600;
	private static boolean aendernErlaubt = true;
	
	public static final char TYP_ZELLE = 'Z';
	public static final char TYP_MAMPFI = 'm';
	public static final char TYP_MONSTER = 'M';
	public static final char TYP_KRUEMEL = 'K';


	/**
	 * Has no effect once the radius is locked.
	 */
	public static void ZellenRadiusSetzen(int radius){
		if(aendernErlaubt){
			Einstellungen.zellenRadius = radius;
			aendernErlaubt = false;
		}
	}
	
	/**
	 * Even a plain read locks the radius, so a later set or compute call is ignored.
	 */
	public static int ZellenRadiusGeben(){
		if(aendernErlaubt)
			aendernErlaubt = false;
		return zellenRadius;
	}
	
	/**
	 * Fits the cells into the display edge with integer division: for 10 cells, 600/10/2 gives 30,
	 * and for 7 cells, 600/7/2 gives 42. A count of 0 throws an ArithmeticException.
	 */
	public static void ZellenRadiusBerechnen(int zellenAnzahl){
		if(aendernErlaubt){
			aendernErlaubt = false;
			zellenRadius = anzeigeGroesse/zellenAnzahl/2;
		}		
	}
	
	public static int AnzeigeGroesseGeben(){
		return anzeigeGroesse;
	}

	/**
	 * Package access only; lets backend.anzeige unlock the radius, for example before loading a
	 * new labyrinth.
	 */
	static void AendernErlaubtSetzen(boolean b) {
		Einstellungen.aendernErlaubt = b;
		
	}

	/**Berechnet x-Koordinate in Pixeln
	 * @param x X-Koordinate(Wert in Zellengroesse)
	 * @return x-Koordinate (Wert in Pixel)
	 */
	public static int XKoordinateInPixel(int x){
		// A cell spans twice its radius, so with radius 30, x = 3 maps to 180 pixels.
		int pixel = x * ZellenRadiusGeben() * 2;
		return pixel;
	}
	
	/**Berechnet y-Koordinate in Pixeln
	 * @param y Y-Koordinate(Wert in Zellengroesse)
	 * @return y-Koordinate (Wert in Pixel)
	 */
	public static int YKoordinateInPixel(int y){
		int pixel = y * ZellenRadiusGeben() * 2;
		return pixel;
	}
	
	
	}
