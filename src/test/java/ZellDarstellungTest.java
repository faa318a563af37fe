/*
 * Checks where a cell is drawn on a 20-cell display, and that hiding its fill or border shows the
 * background or fill at those pixels.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * J1: Zellen werden an x*2r, y*2r gezeichnet, r aus der Zellenanzahl; Farben und Sichtbarkeit aendern
 * die Darstellung.
 */
public class ZellDarstellungTest
{
	static final int HINTERGRUND = 0xb6b6b6, ROT = 0xff0000, GELB = 0xffff00;

	@Test
	public void ZelleWirdGezeichnetUndUmgefaerbt()
	{
		new SteuerungsAnzeige(20); // Zellradius 600 / 20 / 2 = 15
		// Corner is at 2*30=60, 3*30=90, so the centre is 75,105.
		ZellDarstellungImpl zelle = new ZellDarstellungImpl(2, 3);
		zelle.FuellFarbeSetzen("rot");
		zelle.RandFarbeSetzen("gelb");
		assertEquals(ROT, TestHilfe.Farbe(75, 105));
		// 60,90 is the first border pixel; 59,89 lies just outside the cell.
		assertEquals(GELB, TestHilfe.Farbe(60, 90));
		assertEquals(HINTERGRUND, TestHilfe.Farbe(59, 89));

		zelle.FuellungSichtbarSetzen(false);
		assertEquals(HINTERGRUND, TestHilfe.Farbe(75, 105));
		assertEquals(GELB, TestHilfe.Farbe(60, 90));

		zelle.RandSichtbarSetzen(false);
		zelle.FuellungSichtbarSetzen(true);
		assertEquals(ROT, TestHilfe.Farbe(75, 105));
		// With the border hidden, the fill covers the border pixel too.
		assertEquals(ROT, TestHilfe.Farbe(60, 90));
	}
}
