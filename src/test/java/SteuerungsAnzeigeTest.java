/*
 * Registers a plain object that has AufTasteReagieren and Tick methods on a SteuerungsAnzeige. The
 * first test feeds synthetic key events straight to the maze's key listeners and checks that a
 * held key is reported only once. The second test starts the ticker, stops it, and restarts it
 * faster, counting calls to Tick.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import org.junit.Test;

/**
 * J6 und J7: ein angemeldetes Objekt bekommt Tasten und Ticks ueber seine Methoden AufTasteReagieren und Tick.
 */
public class SteuerungsAnzeigeTest
{
	/** ein Spiel, wie es ein Schueler schreibt */
	public static class Spiel
	{
		String tasten = "";
		/**
		 * volatile because the ticker writes the count from another thread while the test thread
		 * reads it.
		 */
		volatile int ticks;

		public void AufTasteReagieren(int taste)
		{
			tasten += taste + ";";
		}

		public void Tick()
		{
			ticks++;
		}
	}

	static void Taste(int code, int art)
	{
		Component labyrinth = TestHilfe.LabyrinthAnzeigeGeben();
		// The event goes straight to the listeners, so the maze needs no keyboard focus.
		KeyEvent e = new KeyEvent(labyrinth, art, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
		for(KeyListener l : labyrinth.getKeyListeners())
			if(art == KeyEvent.KEY_PRESSED)
				l.keyPressed(e);
			else
				l.keyReleased(e);
	}

	@Test
	public void TasteWirdEinmalJeDruckGemeldet()
	{
		Spiel spiel = new Spiel();
		new SteuerungsAnzeige(10).Anmelden(spiel);
		Taste(KeyEvent.VK_LEFT, KeyEvent.KEY_PRESSED);
		Taste(KeyEvent.VK_LEFT, KeyEvent.KEY_PRESSED);
		Taste(KeyEvent.VK_LEFT, KeyEvent.KEY_RELEASED);
		Taste(KeyEvent.VK_UP, KeyEvent.KEY_PRESSED);
		// The second press without a release in between is not reported, while the press of
		// another key is.
		assertEquals(KeyEvent.VK_LEFT + ";" + KeyEvent.VK_UP + ";", spiel.tasten);
	}

	@Test
	public void TickerTicktHaeltAnUndLaeuftWeiter() throws InterruptedException
	{
		Spiel spiel = new Spiel();
		SteuerungsAnzeige steuerung = new SteuerungsAnzeige(10);
		steuerung.Anmelden(spiel);
		steuerung.TickerStarten(20);
		Thread.sleep(300);
		// 300 ms at 20 ms allows about 15 ticks; the test asks only for 5.
		assertTrue("Ticks: " + spiel.ticks, spiel.ticks >= 5);

		steuerung.TickerAnhalten();
		Thread.sleep(100);
		// Waits 100 ms first so a tick already under way is counted before the baseline is taken.
		int angehalten = spiel.ticks;
		Thread.sleep(200);
		assertEquals(angehalten, spiel.ticks);

		steuerung.TickerStarten(5);
		Thread.sleep(300);
		// 300 ms at 5 ms allows about 60 ticks; the test asks for at least 15 more.
		assertTrue("Ticks: " + spiel.ticks, spiel.ticks >= angehalten + 15);
	}
}
