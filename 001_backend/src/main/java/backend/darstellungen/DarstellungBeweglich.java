/*
 * Moving drawable that also reports its previous rectangle and key and can be marked finished.
 */
package backend.darstellungen;

import java.awt.Rectangle;

public interface DarstellungBeweglich extends Darstellung
{
	Rectangle AltesUmgebendesRechteck();
	String SchluesselAltGeben();
	void objektBeendetSetzen();
}
