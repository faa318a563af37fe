/*
 * Draws the player as an arc in cell 1:1 and checks its shape, a move to cell 2:1, the radius
 * limit, the mouth animation and the arc type by single pixels. The animation is checked by
 * sampling one pixel 40 times at 20 ms intervals. Both colours must appear while moving, and one
 * steady colour after stopping.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * J3: Mampfi als Bogen; bewegen, Radius, Winkel und Bogenart setzen; Maul auf und zu.
 */
public class MampfiDarstellungTest
{
	static final int SCHWARZ = 0x000000, GELB = 0xffff00;

	@Test
	public void MampfiWirdGezeichnetBewegtUndGeformt() throws InterruptedException
	{
		new ZellDarstellungImpl(1, 1); // Zellradius 30
		new ZellDarstellungImpl(2, 1);
		MampfiDarstellungImpl mampfi = new MampfiDarstellungImpl(1, 1);
		mampfi.FuellFarbeSetzen("gelb");
		assertEquals(GELB, TestHilfe.Farbe(90 + 20, 85));

		mampfi.BogenWinkelSetzen(270);
		mampfi.StartWinkelSetzen(45); // Maul nach Osten
		// A 270-degree arc starting at 45 leaves the gap facing east. So 110:90 east of the centre
		// is black and 70:90 west of it is yellow.
		assertEquals(SCHWARZ, TestHilfe.Farbe(90 + 20, 90));
		assertEquals(GELB, TestHilfe.Farbe(90 - 20, 90));

		// X 2 moves the centre from 90 to 150, so the western test pixel moves from 70 to 130.
		mampfi.PositionXSetzen(2);
		assertEquals(SCHWARZ, TestHilfe.Farbe(90 - 20, 90));
		assertEquals(GELB, TestHilfe.Farbe(150 - 20, 90));

		// Radius 30 is rejected with a message and the shape keeps its size.
		assertTrue(TestHilfe.Ausgabe(() -> mampfi.RadiusSetzen(30)).contains("Radius von Mampfi"));
		assertEquals(GELB, TestHilfe.Farbe(150 - 20, 90));
		mampfi.RadiusSetzen(10);
		assertEquals(SCHWARZ, TestHilfe.Farbe(150 - 20, 90));
		// At radius 10, 130 lies outside the arc and 145 inside.
		assertEquals(GELB, TestHilfe.Farbe(150 - 5, 90));

		mampfi.Bewegen(true);
		Set<Integer> farben = new HashSet<Integer>();
		for(int i = 0; i < 40; i++, Thread.sleep(20))
			farben.add(TestHilfe.Farbe(150 + 5, 90));
		assertTrue("Maul geht auf und zu", farben.contains(GELB) && farben.contains(SCHWARZ));
		mampfi.Bewegen(false);
		// Waits 300 ms after stopping, then the same pixel must not change over the next 400 ms.
		Thread.sleep(300);
		int farbe = TestHilfe.Farbe(150 + 5, 90);
		for(int i = 0; i < 20; i++, Thread.sleep(20))
			assertEquals(farbe, TestHilfe.Farbe(150 + 5, 90));

		// Sets start angle 45 again so that 155:90 lies in the eastern gap before the arc type
		// checks.
		mampfi.StartWinkelSetzen(45);
		assertTrue(TestHilfe.Ausgabe(() -> mampfi.BogenArtSetzen(5)).contains("nur 0, 1 oder 2"));
		assertEquals(SCHWARZ, TestHilfe.Farbe(150 + 5, 90));
		mampfi.BogenArtSetzen(1); // Sehne statt Tortenstueck: die Mitte des Mauls ist gefuellt
		assertEquals(GELB, TestHilfe.Farbe(150 + 5, 90));
	}
}
