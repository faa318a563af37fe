package editor;

import java.awt.geom.Arc2D;

/**
 * MampfiFigur repräsentiert die Spielfigur Mampfi
 * 
 *
 */
public class MampfiFigur extends Arc2D.Double {

	/**
	 * 
	 * @param x				x-Koordinate des linken, oberen Punktes des Rechtecks, das die Figur umgibt
	 * @param y				y-Koordinate des linken, oberen Punktes des Rechtecks, das die Figur umgibt
	 * @param breite  Breite des der Figur umgebenen Rechtecks
	 * @param hoehe		Höhe des der Figur umgebenen Rechtecks
	 */
	public MampfiFigur(int x, int y, int breite, int hoehe) {
		// The pie runs from 15° through 330°, leaving a 30° mouth centred on 0°, so it faces
		// right.
		super(x,y,breite,hoehe,15,330,Arc2D.PIE);
	}

}
