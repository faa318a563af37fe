/*
 * Fills cell 1:1 red, adds a crumb and a red player at 2:2, then clears the maze display. Every
 * fifth pixel of the 600 x 600 area must then show the background. A new SteuerungsAnzeige with 20
 * cells follows, and a cell must draw at the new radius without any console output.
 */
import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * J8: LabyrinthAnzeigeLoeschen leert das Labyrinth, damit ein neuer Level gezeichnet werden kann.
 */
public class LabyrinthLoeschenTest
{
	static final int HINTERGRUND = 0xb6b6b6, ROT = 0xff0000;

	@Test
	public void NachDemLoeschenWirdEinNeuerLevelGezeichnet()
	{
		SteuerungsAnzeige steuerung = new SteuerungsAnzeige(10); // Zellradius 30
		new ZellDarstellungImpl(1, 1).FuellFarbeSetzen("rot");
		new KruemelDarstellungImpl(1, 1);
		new MampfiDarstellungImpl(2, 2).FuellFarbeSetzen("rot");
		// With radius 30, cell 1:1 spans 60 to 119, so 75:75 lies in the red cell.
		assertEquals(ROT, TestHilfe.Farbe(75, 75));

		steuerung.LabyrinthAnzeigeLoeschen();
		BufferedImage bild = TestHilfe.Bild(TestHilfe.LabyrinthAnzeigeGeben());
		for(int x = 0; x < 600; x += 5)
			for(int y = 0; y < 600; y += 5)
				assertEquals(HINTERGRUND, bild.getRGB(x, y) & 0xffffff);

		new SteuerungsAnzeige(20); // Zellradius 15
		String meldung = TestHilfe.Ausgabe(() -> new ZellDarstellungImpl(1, 1).FuellFarbeSetzen("rot"));
		assertEquals("", meldung);
		// Radius 15 puts cell 1:1 at 30 to 59. So 45:45 is red and 75:75, which was red before
		// clearing, is background.
		assertEquals(ROT, TestHilfe.Farbe(45, 45));
		assertEquals(HINTERGRUND, TestHilfe.Farbe(75, 75));
	}
}
