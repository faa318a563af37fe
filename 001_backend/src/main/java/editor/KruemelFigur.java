package editor;

import java.awt.geom.Ellipse2D;

/**
 * Figur die Krümel repräsentiert
 *
 */
public class KruemelFigur extends Ellipse2D.Double {
	
	
	/**
	 * 
	 * @param x				x-Koordinate des linken, oberen Punktes
	 * @param y				y-Koordinate des linken, oberen Punktes
	 * @param breite	Breite des der Figur umgebenen Rechtecks
	 * @param hoehe		Höhe des der Figur umgebenen Rechtecks
	 */
	public KruemelFigur(int x, int y, int breite, int hoehe) {
		// The ellipse fills the given bounding box, so equal width and height give a circle.
		super(x, y, breite, hoehe);
	}
}
