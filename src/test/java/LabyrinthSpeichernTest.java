/*
 * Runs the save menu item of the game window on a 3 x 3 maze with a wall at 0:0. The file dialog
 * gets a temporary file. Then nine message dialogs each announce a start cell, each is answered by
 * a click, and a last dialog confirms the save. The file is read back with DateiLeser, and its
 * positions must follow the click order.
 */
import static org.junit.Assert.assertEquals;

import backend.DateiLeser;
import backend.anzeige.AnzeigeFactory;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.io.File;

import org.junit.Test;

/**
 * J12: Labyrinth > Labyrinth speichern schreibt die Zellen und die angeklickten Startzellen in eine Datei.
 */
public class LabyrinthSpeichernTest
{
	@Test
	public void LabyrinthWirdMitAngeklicktenStartzellenGespeichert() throws Exception
	{
		// Three cells give radius 100, so each cell is 200 pixels wide.
		new SteuerungsAnzeige(3); // Zellradius 100
		for(int x = 0; x < 3; x++)
			for(int y = 0; y < 3; y++)
				new ZellDarstellungImpl(x, y).IstMauerSetzen(x == 0 && y == 0);
		File datei = File.createTempFile("labyrinth", ".txt");
		datei.deleteOnExit();

		TestHilfe.MenueWaehlen(AnzeigeFactory.AnzeigeFensterGeben(), "Labyrinth speichern");
		TestHilfe.DialogBeantworten(datei);
		Component labyrinth = TestHilfe.LabyrinthAnzeigeGeben();
		// Mampfi, Monster 0 bis 3, Powerkruemel 0 bis 3
		int[][] zellen = {{1, 1}, {2, 0}, {2, 1}, {2, 2}, {1, 2}, {0, 1}, {0, 2}, {1, 0}, {2, 2}};
		for(int[] zelle : zellen)
		{
			// Each prompt is dismissed with OK before the click on the cell it asks for.
			TestHilfe.DialogBeantworten("OK");
			// Example: cell 2:1 is clicked at 2 * 200 + 150 = 550 and 1 * 200 + 30 = 230, inside
			// the cell spanning 400 to 599 and 200 to 399.
			TestHilfe.Klicken(labyrinth, zelle[0] * 200 + 150, zelle[1] * 200 + 30, MouseEvent.BUTTON1);
		}
		TestHilfe.DialogBeantworten("OK"); // Labyrinth erfolgreich gespeichert!

		DateiLeser leser = new DateiLeser(datei);
		assertEquals(3, leser.ZellenAnzahlXAuslesen());
		assertEquals(3, leser.ZellenAnzahlYAuslesen());
		assertEquals(100, leser.ZellenRadiusAuslesen());
		assertEquals('M', leser.ZellDatenAuslesen(0, 0));
		assertEquals('K', leser.ZellDatenAuslesen(2, 1));
		assertEquals(1, leser.StartPositionMampfiX());
		assertEquals(1, leser.StartPositionMampfiY());
		for(int n = 0; n < 4; n++)
		{
			// Entries 1 to 4 of zellen are monsters 0 to 3 and entries 5 to 8 are power crumbs 0
			// to 3. Cell 2:2 appears both as monster 2 and as power crumb 3.
			assertEquals(zellen[1 + n][0], leser.StartPositionMonsterX(n));
			assertEquals(zellen[1 + n][1], leser.StartPositionMonsterY(n));
			assertEquals(zellen[5 + n][0], leser.PositionPowerKruemelX(n));
			assertEquals(zellen[5 + n][1], leser.PositionPowerKruemelY(n));
		}
	}
}
