/*
 * Maps German colour names, ignoring case, to AWT colours. Any unknown name falls back to black.
 */
import java.awt.Color;

class FARBE {
	
    public FARBE() {}

	/**
	 * farbe must not be null, because equalsIgnoreCase is called on it.
	 */
	public static Color FarbeHolen(String farbe) {
		if(farbe.equalsIgnoreCase("blau")) {
			return Color.BLUE;
		}else if(farbe.equalsIgnoreCase("gelb")) {
			return Color.YELLOW;
		}else if(farbe.equalsIgnoreCase("grün")) {
			return Color.GREEN;
		}else if(farbe.equalsIgnoreCase("rot")) {
			return Color.RED;
		}else if(farbe.equalsIgnoreCase("weiss")) {
			return Color.WHITE;
		}else {
			return Color.BLACK;
		}
		
	}
}
