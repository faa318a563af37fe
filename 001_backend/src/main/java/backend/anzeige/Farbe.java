/*
 * Turns German colour names from configuration text into AWT colours. Names are matched without
 * regard to case; the prefix "hell" gives the brighter() variant and "dunkel" the darker() one.
 * "zufall" gives a random colour, and any other name gives black.
 */
package backend.anzeige;

import java.awt.Color;

public class Farbe {

	public Farbe(){
		
	}
	
	/**
	 * The name is compared against each entry in turn, so a null argument throws a
	 * NullPointerException.
	 */
	public static Color FarbeErzeugen(String farbe) {
		if (farbe.equalsIgnoreCase("blau"))
			return Color.BLUE;
		if (farbe.equalsIgnoreCase("hellblau"))
			return Color.BLUE.brighter();
		if (farbe.equalsIgnoreCase("dunkelblau"))
			return Color.BLUE.darker();
		if (farbe.equalsIgnoreCase("gelb"))
			return Color.YELLOW;
		if (farbe.equalsIgnoreCase("hellgelb"))
			return Color.YELLOW.brighter();
		if (farbe.equalsIgnoreCase("dunkelgelb"))
			return Color.YELLOW.darker();
		if (farbe.equalsIgnoreCase("gruen"))
			return Color.GREEN;
		if (farbe.equalsIgnoreCase("hellgruen"))
			return Color.GREEN.brighter();
		if (farbe.equalsIgnoreCase("dunkelgruen"))
			return Color.GREEN.darker();
		if (farbe.equalsIgnoreCase("rot"))
			return Color.RED;
		if (farbe.equalsIgnoreCase("hellrot"))
			return Color.RED.brighter();
		if (farbe.equalsIgnoreCase("dunkelrot"))
			return Color.RED.darker();
		if (farbe.equalsIgnoreCase("orange"))
			return Color.ORANGE;
		if (farbe.equalsIgnoreCase("hellorange"))
			return Color.ORANGE.brighter();
		if (farbe.equalsIgnoreCase("dunkelorange"))
			return Color.ORANGE.darker();
		if (farbe.equalsIgnoreCase("pink"))
			return Color.PINK;
		if (farbe.equalsIgnoreCase("hellpink"))
			return Color.PINK.brighter();
		if (farbe.equalsIgnoreCase("dunkelpink"))
			return Color.PINK.darker();
		if (farbe.equalsIgnoreCase("magenta"))
			return Color.MAGENTA;
		if (farbe.equalsIgnoreCase("hellmagenta"))
			return Color.MAGENTA.brighter();
		if (farbe.equalsIgnoreCase("dunkelmagenta"))
			return Color.MAGENTA.darker();
		if (farbe.equalsIgnoreCase("grau"))
			return Color.GRAY;
		if (farbe.equalsIgnoreCase("hellgrau"))
			return Color.GRAY.brighter();
		if (farbe.equalsIgnoreCase("dunkelgrau"))
			return Color.GRAY.darker();
		if (farbe.equalsIgnoreCase("weiss"))
			return Color.WHITE;
		if (farbe.equalsIgnoreCase("schwarz"))
			return Color.BLACK;
		if (farbe.equalsIgnoreCase("zufall")){
			return ZufallsFarbeErzeugen();
		}
		//Jede andere eingabe wird durch schwarz interpretiert
		else return Color.BLACK;
	}

	private static Color ZufallsFarbeErzeugen() {
		// Math.random()*1000 cast to int gives 0 to 999, and % 256 folds that into 0 to 255.
		// Values 0 to 231 come from four source numbers, and 232 to 255 from only three.
		int r = (int) (Math.random() * 1000) % 256;
		int g = (int) (Math.random() * 1000) % 256;
		int b = (int) (Math.random() * 1000) % 256;
		return new Color(r,g,b);
	}
	
	
}
