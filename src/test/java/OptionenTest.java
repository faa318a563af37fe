/*
 * Checks three options items of the game window with a red cell and a yellow player at 1:1.
 * Toggling cell data twice draws white text pixels and then removes them. Cell connections leave a
 * picture of one cell unchanged. Pixel coordinates move the drawing toward the top left.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.anzeige.AnzeigeFactory;

import java.awt.Frame;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * J11: das Menue Optionen schreibt die Zelldaten, zeichnet Zellverbindungen und nimmt Koordinaten als Pixel.
 */
public class OptionenTest
{
	static final int HINTERGRUND = 0xb6b6b6, ROT = 0xff0000, GELB = 0xffff00, WEISS = 0xffffff;

	static int WeissePixel(int x, int y)
	{
		BufferedImage bild = TestHilfe.Bild(TestHilfe.LabyrinthAnzeigeGeben());
		int anzahl = 0;
		// Counts white pixels in the 30 x 15 block starting at x:y.
		for(int i = x; i < x + 30; i++)
			for(int j = y; j < y + 15; j++)
				if((bild.getRGB(i, j) & 0xffffff) == WEISS)
					anzahl++;
		return anzahl;
	}

	static int[] Pixel()
	{
		return TestHilfe.Bild(TestHilfe.LabyrinthAnzeigeGeben()).getRGB(0, 0, 600, 600, null, 0, 600);
	}

	@Test
	public void OptionenAendernDieZeichnung()
	{
		ZellDarstellungImpl zelle = new ZellDarstellungImpl(1, 1); // Zellradius 30
		zelle.FuellFarbeSetzen("rot");
		MampfiDarstellungImpl mampfi = new MampfiDarstellungImpl(1, 1);
		mampfi.FuellFarbeSetzen("gelb");
		Frame fenster = AnzeigeFactory.AnzeigeFensterGeben();

		assertEquals(0, WeissePixel(60, 60));
		TestHilfe.MenueWaehlen(fenster, "Zelldaten");
		// Only asks for more than five white pixels, not an exact count.
		assertTrue(WeissePixel(60, 60) > 5);
		TestHilfe.MenueWaehlen(fenster, "Zelldaten");
		assertEquals(0, WeissePixel(60, 60));

		int[] vorher = Pixel();
		TestHilfe.MenueWaehlen(fenster, "Zellverbindungen");
		// With a single cell, the whole 600 x 600 picture stays the same pixel for pixel.
		assertArrayEquals(vorher, Pixel());

		TestHilfe.MenueWaehlen(fenster, "Koordinaten in Pixel");
		// Taken as pixels, position 1:1 puts the red cell at the origin and the player around
		// 31:31, leaving 100:100 as background.
		assertEquals(ROT, TestHilfe.Farbe(5, 5));
		assertEquals(GELB, TestHilfe.Farbe(31 + 15, 31 - 5));
		assertEquals(HINTERGRUND, TestHilfe.Farbe(100, 100));
	}
}
