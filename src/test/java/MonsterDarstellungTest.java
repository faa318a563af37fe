/*
 * Draws a red monster in cell 1:1. The test compares the top 60 x 30 pixels of the cell before and
 * after turning it east, checks both size setters against their limits by printed messages, and
 * checks a smaller size by pixels. It then samples a foot pixel while the monster moves.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * J4: Monster mit Blickrichtung, Groesse und watschelnden Fuessen.
 */
public class MonsterDarstellungTest
{
	static final int SCHWARZ = 0x000000, ROT = 0xff0000;

	@Test
	public void MonsterWirdGezeichnetGedrehtUndVergroessert() throws InterruptedException
	{
		new ZellDarstellungImpl(1, 1); // Zellradius 30, Zelle von 60 bis 119
		MonsterDarstellungImpl monster = new MonsterDarstellungImpl(1, 1);
		monster.FuellFarbeSetzen("rot");
		assertEquals(ROT, TestHilfe.Farbe(63, 90));

		// Reads the 60 x 30 block starting at 60:60 into an array with a scan width of 60.
		int[] augeVorher = TestHilfe.Bild(TestHilfe.LabyrinthAnzeigeGeben()).getRGB(60, 60, 60, 30, null, 0, 60);
		monster.BlickRichtungSetzen('O');
		int[] augeNachher = TestHilfe.Bild(TestHilfe.LabyrinthAnzeigeGeben()).getRGB(60, 60, 60, 30, null, 0, 60);
		assertNotEquals(Arrays.toString(augeVorher), Arrays.toString(augeNachher));

		// 60 is rejected for the side length and for the width, and the monster keeps its size, so
		// 63:90 is still red.
		assertTrue(TestHilfe.Ausgabe(() -> monster.GroesseSetzen(60)).contains("Seitenlaenge der Monster"));
		assertTrue(TestHilfe.Ausgabe(() -> monster.GroesseSetzen(20, 60)).contains("Breite der Monster"));
		assertEquals(ROT, TestHilfe.Farbe(63, 90));
		monster.GroesseSetzen(30);
		// Side length 30 leaves the cell edge at 63:90 black while 80:90 stays red.
		assertEquals(SCHWARZ, TestHilfe.Farbe(63, 90));
		assertEquals(ROT, TestHilfe.Farbe(80, 90));

		monster.Bewegen(true);
		Set<Integer> fuss = new HashSet<Integer>();
		for(int i = 0; i < 40; i++, Thread.sleep(20))
			fuss.add(TestHilfe.Farbe(76, 101));
		assertTrue("Fuesse bewegen sich", fuss.contains(ROT) && fuss.contains(SCHWARZ));
	}
}
