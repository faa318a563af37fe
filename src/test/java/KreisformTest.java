/*
 * Checks the KREISFORM demo by painting its anzeige component into an image and reading single
 * pixels after each setter. It covers radius, start angle, arc angle, arc types 2 and 1, and
 * colour names. Invalid values print a message and leave the drawing as it was, and an unknown
 * colour name gives black.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * J15: die Kreisform-Demo zeichnet den Bogen mit Radius, Winkeln, Bogenart und Farbe.
 */
public class KreisformTest
{
	static final int SCHWARZ = 0x000000, GELB = 0xffff00, BLAU = 0x0000ff, GRUEN = 0x00ff00;

	static int Farbe(KREISFORM kreisform, int x, int y)
	{
		// The mask drops alpha so values compare with the RGB constants.
		return TestHilfe.Bild(kreisform.anzeige).getRGB(x, y) & 0xffffff;
	}

	@Test
	public void KreisformWirdGezeichnetUndGeformt()
	{
		KREISFORM kreisform = new KREISFORM();
		assertEquals("Kreisform Demo", kreisform.anzeige.fenster.getTitle());
		assertEquals(GELB, Farbe(kreisform, 13, 13));

		kreisform.RadiusSetzen(100); // Bogen von 1:1 bis 101:101
		assertTrue(TestHilfe.Ausgabe(() -> kreisform.RadiusSetzen(-5)).contains("Der Radius muss"));
		// With radius 100 the circle spans 1:1 to 101:101, so 90:51 lies inside its eastern part.
		assertEquals(GELB, Farbe(kreisform, 90, 51));

		kreisform.StartWinkelSetzen(45);
		kreisform.BogenWinkelSetzen(270);
		kreisform.BogenArtSetzen(2); // Tortenstueck mit Maul nach Osten
		assertNotEquals(GELB, Farbe(kreisform, 90, 51));
		// Start 45 with a 270-degree arc leaves a gap facing east. 90:51 falls in the gap, while
		// 20:51 on the western side stays filled.
		assertEquals(GELB, Farbe(kreisform, 20, 51));
		assertTrue(TestHilfe.Ausgabe(() -> kreisform.BogenArtSetzen(5)).contains("Bogenart nur 0, 1 oder 2"));
		// The rejected arc type 5 leaves the pie shape and its gap as before.
		assertNotEquals(GELB, Farbe(kreisform, 90, 51));
		kreisform.BogenArtSetzen(1); // Sehne: die Mitte des Mauls ist gefuellt
		// A chord closes the arc with a straight line, so the middle of the opening at 60:51 is
		// filled.
		assertEquals(GELB, Farbe(kreisform, 60, 51));

		kreisform.FarbeSetzen("blau");
		assertEquals(BLAU, Farbe(kreisform, 20, 51));
		kreisform.FarbeSetzen("grün");
		assertEquals(GRUEN, Farbe(kreisform, 20, 51));
		kreisform.FarbeSetzen("lila");
		// "lila" is not a known colour here, and the arc turns black.
		assertEquals(SCHWARZ, Farbe(kreisform, 20, 51));
	}
}
