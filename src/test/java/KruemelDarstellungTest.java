/*
 * Draws a crumb centred in cell 1:1, whose centre is at 90:90 with cell radius 30. The test checks
 * its default size, a rejected radius, a smaller radius and removal, all by single pixel colours.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * J2: ein Kruemel in der Mitte seiner Zelle; RadiusSetzen bis zum halben Zellradius; entfernen.
 */
public class KruemelDarstellungTest
{
	static final int SCHWARZ = 0x000000, WEISS = 0xffffff;

	@Test
	public void KruemelWirdGezeichnetVergroessertUndEntfernt()
	{
		new ZellDarstellungImpl(1, 1); // Zellradius 30, Mitte bei 90:90
		KruemelDarstellungImpl kruemel = new KruemelDarstellungImpl(1, 1);
		kruemel.FuellFarbeSetzen("weiss");
		assertEquals(WEISS, TestHilfe.Farbe(90, 90));
		assertEquals(WEISS, TestHilfe.Farbe(90 + 13, 90));
		// Pixel 103 is white and 107 black, so the default radius lies between 13 and 16 pixels.
		assertEquals(SCHWARZ, TestHilfe.Farbe(90 + 17, 90));

		String meldung = TestHilfe.Ausgabe(() -> kruemel.RadiusSetzen(16));
		// 16 is more than half of cell radius 30, that is 15, so a message is printed and the
		// crumb keeps its size.
		assertTrue(meldung, meldung.contains("Radius des Kruemels"));
		assertEquals(WEISS, TestHilfe.Farbe(90 + 13, 90));

		kruemel.RadiusSetzen(5);
		assertEquals(WEISS, TestHilfe.Farbe(90, 90));
		// At radius 5, 103 lies outside the crumb while the centre stays white.
		assertEquals(SCHWARZ, TestHilfe.Farbe(90 + 13, 90));

		kruemel.KruemelSymbolEntfernen();
		assertEquals(SCHWARZ, TestHilfe.Farbe(90, 90));
	}
}
