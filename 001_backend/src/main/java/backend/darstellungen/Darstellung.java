/*
 * Drawable item that paints onto a Graphics, reports its bounding rectangle, a string key and a
 * char type, and updates its position.
 */
package backend.darstellungen;

import java.awt.Graphics;
import java.awt.Rectangle;

public interface Darstellung
{
	void Zeichnen(Graphics g);

	Rectangle UmgebendesRechteckGeben();
	String SchluesselGeben();
	char TypGeben();
	void PositionAktualisieren();
}
