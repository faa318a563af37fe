/*
 * Drives the level editor from the game window through saving, opening and creating levels. The
 * test builds a 5 x 5 maze with a wall at 0:0, the player at 1:1, a monster at 2:2 and a power
 * crumb at 3:4, then opens the editor by its menu item. It finds the editor window by its title
 * and reads its private EditorManager by reflection. Cells are edited with synthetic mouse clicks,
 * and the result is checked by the text levelGeben prints and by pixel colours of the main maze.
 * The steps build on one another, so their order matters.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.DateiLeser;
import backend.anzeige.AnzeigeFactory;

import editor.EditorFenster;
import editor.EditorManager;
import editor.HauptLabyrinth;
import editor.ToolBereich;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Field;

import org.junit.Test;

/**
 * J13: der Editor zeigt das Labyrinth des Spielfensters, setzt und entfernt Objekte, speichert, oeffnet
 * und erstellt Level.
 */
public class EditorTest
{
	/**
	 * Plain RGB values without alpha, matching what Farbe returns after its mask.
	 */
	static final int BLAU = 0x0000ff, GELB = 0xffff00, GRUEN = 0x00ff00, WEISS = 0xffffff;

	EditorFenster fenster;
	HauptLabyrinth labyrinth;
	EditorManager editor;

	String Level()
	{
		return TestHilfe.Ausgabe(editor::levelGeben);
	}

	int Farbe(int x, int y)
	{
		// Paints the maze into a fresh image and drops the alpha byte, so results compare with the
		// constants above.
		return TestHilfe.Bild(labyrinth).getRGB(x, y) & 0xffffff;
	}

	/** Klickt die Zelle x:y des Editors an, bei 5 x 5 Zellen zu je 120 Pixeln */
	void Klicken(int x, int y, int knopf)
	{
		// Example: cell 4:4 becomes pixel 4 * 120 + 60 = 540 on both axes, the middle of the last
		// cell.
		TestHilfe.Klicken(labyrinth, x * 120 + 60, y * 120 + 60, knopf);
	}

	/**
	 * Waehlt den Menuepunkt, der einen Dialog oeffnet, und beantwortet die Dialoge; danach muss der Menuepunkt
	 * ohne Fehler und ohne weiteren Dialog fertig sein.
	 */
	void DateiMenue(String menuePunkt, Object... antworten) throws Exception
	{
		// The menu action runs on another thread. Any exception it throws is kept in this
		// one-element array and rethrown on the test thread after the join.
		RuntimeException[] fehler = new RuntimeException[1];
		Thread t = TestHilfe.Starten(() -> {
			try
			{
				TestHilfe.MenueWaehlen(fenster, menuePunkt);
			}
			catch(RuntimeException e)
			{
				fehler[0] = e;
			}
		});
		for(Object antwort : antworten)
			TestHilfe.DialogBeantworten(antwort);
		// Waits at most ten seconds. A thread still alive afterwards means the menu item is
		// blocked in a dialog that no answer reached.
		t.join(10000);
		assertFalse("noch ein Dialog offen", t.isAlive());
		if(fehler[0] != null)
			throw fehler[0];
	}

	/** Schliesst das Editorfenster und beantwortet die Frage nach dem Speichern. */
	void Schliessen(String antwort) throws Exception
	{
		// The closing event is dispatched on a helper thread because the save question blocks it
		// until DialogBeantworten presses a button.
		Thread t = TestHilfe.Starten(() -> fenster.dispatchEvent(new WindowEvent(fenster,
				WindowEvent.WINDOW_CLOSING)));
		TestHilfe.DialogBeantworten(antwort);
		t.join();
	}

	@Test
	public void EditorBearbeitetSpeichertUndOeffnetLevel() throws Exception
	{
		// Five cells per side give the editor 120-pixel cells, the size Klicken assumes.
		new SteuerungsAnzeige(5);
		for(int x = 0; x < 5; x++)
			for(int y = 0; y < 5; y++)
			{
				ZellDarstellungImpl zelle = new ZellDarstellungImpl(x, y);
				zelle.IstMauerSetzen(x == 0 && y == 0);
				zelle.PowerKruemelSetzen(x == 3 && y == 4);
			}
		new MampfiDarstellungImpl(1, 1);
		new MonsterDarstellungImpl(2, 2);

		TestHilfe.MenueWaehlen(AnzeigeFactory.AnzeigeFensterGeben(), "Editor starten");
		for(Frame f : Frame.getFrames())
			if(f.getTitle().equals("Kruemel & Monster - Editor") && f.isVisible())
				fenster = (EditorFenster) f;
		labyrinth = TestHilfe.KomponenteSuchen(fenster, HauptLabyrinth.class);
		// The field is private, so reflection makes it readable in order to print the level text.
		Field feld = EditorFenster.class.getDeclaredField("editor");
		feld.setAccessible(true);
		editor = (EditorManager) feld.get(fenster);

		String level = Level();
		assertTrue(level, level.contains("Feld 0,0:MAUER") && level.contains("Feld 1,1:MAMPFI")
				&& level.contains("Feld 2,2:MONSTER") && level.contains("Feld 3,4:POWERKRUEMEL")
				&& level.contains("Feld 4,4:KRUEMEL"));
		// Splitting on "Feld" yields one piece more than there are matches, so 25 cells give 26
		// pieces.
		assertEquals(25, level.split("Feld").length - 1);
		// 60:60 lies in the wall cell 0:0, 160:180 in cell 1:1 with the player, 300:300 in cell
		// 2:2 with the monster, and 540:540 in cell 4:4, which holds a plain crumb.
		assertEquals(BLAU, Farbe(60, 60));
		assertEquals(GELB, Farbe(160, 180));
		assertEquals(GRUEN, Farbe(300, 300));
		assertEquals(WEISS, Farbe(540, 540));

		Klicken(4, 4, MouseEvent.BUTTON1); // Mauer ist das erste Werkzeug
		assertTrue(Level().contains("Feld 4,4:MAUER"));
		assertEquals(BLAU, Farbe(540, 540));
		// A second wall click on the same cell turns it back into a crumb.
		Klicken(4, 4, MouseEvent.BUTTON1);
		assertTrue(Level().contains("Feld 4,4:KRUEMEL"));

		ToolBereich werkzeuge = TestHilfe.KomponenteSuchen(fenster, ToolBereich.class);
		TestHilfe.Klicken(werkzeuge.getComponent(1), 5, 5, MouseEvent.BUTTON1); // Powerkruemel
		Klicken(3, 3, MouseEvent.BUTTON1);
		// Clicking 4:0 twice adds and then removes a power crumb. Together with the one at 3:4,
		// the maze ends up with the four at 3:4, 3:3, 1:3 and 2:4.
		Klicken(4, 0, MouseEvent.BUTTON1);
		Klicken(4, 0, MouseEvent.BUTTON1);
		Klicken(1, 3, MouseEvent.BUTTON1);
		Klicken(2, 4, MouseEvent.BUTTON1);
		assertTrue(Level().contains("Feld 3,3:POWERKRUEMEL") && Level().contains("Feld 4,0:KRUEMEL"));
		TestHilfe.Klicken(werkzeuge.getComponent(2), 5, 5, MouseEvent.BUTTON1); // Monster
		Klicken(4, 1, MouseEvent.BUTTON1);
		Klicken(4, 1, MouseEvent.BUTTON1);
		Klicken(4, 2, MouseEvent.BUTTON1);
		Klicken(4, 3, MouseEvent.BUTTON1);
		Klicken(4, 3, MouseEvent.BUTTON1);
		// The two left clicks each at 4:1 and at 4:3 leave those cells without a monster. The
		// right click at 4:3 then shows a monster, and the next right click shows a crumb again.
		Klicken(4, 3, MouseEvent.BUTTON3);
		assertTrue(Level().contains("Feld 4,3:MONSTER"));
		Klicken(4, 3, MouseEvent.BUTTON3);
		assertTrue(Level().contains("Feld 4,3:KRUEMEL"));

		// This temporary file is saved here, opened again later, and finally used as the parent of
		// a path that cannot be written.
		File datei = File.createTempFile("editor", ".txt");
		datei.deleteOnExit();
		DateiMenue("Speichern", datei);
		DateiLeser leser = new DateiLeser(datei);
		assertEquals(5, leser.ZellenAnzahlXAuslesen());
		// Reading the file back with DateiLeser, cell 3:3 reads 'K' even though it holds a power
		// crumb.
		assertEquals('M', leser.ZellDatenAuslesen(0, 0));
		assertEquals('K', leser.ZellDatenAuslesen(3, 3));
		assertEquals(1, leser.StartPositionMampfiX());
		assertEquals(2, leser.StartPositionMonsterY(0));
		assertEquals(4, leser.StartPositionMonsterX(2));
		assertEquals(2, leser.StartPositionMonsterY(3));
		assertEquals(3, leser.PositionPowerKruemelY(0));
		assertEquals(4, leser.PositionPowerKruemelY(3));

		Klicken(2, 0, MouseEvent.BUTTON1);
		// "Nein" declines saving the change from the click at 2:0, and "3" is the new size. That
		// gives 3 x 3 = 9 cells, none with a monster.
		DateiMenue("Neu", "Nein", "3");
		assertEquals(9, Level().split("Feld").length - 1);
		assertFalse(Level().contains("MONSTER"));

		Klicken(2, 0, MouseEvent.BUTTON1);
		// "Nein" again discards the click at 2:0, then the file saved earlier is opened, so 2:0
		// shows a crumb once more.
		DateiMenue("Öffnen", "Nein", datei);
		level = Level();
		assertTrue(level, level.contains("Feld 2,0:KRUEMEL") && level.contains("Feld 4,2:MONSTER")
				&& level.contains("Feld 3,3:POWERKRUEMEL"));
		assertEquals(BLAU, Farbe(60, 60));
		assertEquals(GELB, Farbe(160, 180));

		// Entfernen aendert den Level; Abbrechen laesst ihn geaendert und den Editor offen
		Klicken(4, 2, MouseEvent.BUTTON3);
		// Cancelling the save question keeps the window open and keeps the monster removed by the
		// right click at 4:2.
		Schliessen("Abbrechen");
		assertTrue(fenster.isDisplayable());
		// "Abbrechen" answers the first dialog; the assertions after it show the level unchanged.
		DateiMenue("Öffnen", "Abbrechen");
		// "zehn" is not a number, and the checks below show the 5 x 5 level still in place.
		DateiMenue("Neu", "Nein", "zehn");
		// The target path lies inside a regular file, so writing fails. "OK" dismisses the error
		// message, and the level again stays as it was.
		DateiMenue("Neu", "Ja", new File(datei, "level.txt"), "OK"); // Speichern scheitert
		level = Level();
		assertTrue(level, level.contains("Feld 4,2:KRUEMEL") && level.contains("Feld 3,3:POWERKRUEMEL"));
		assertEquals(25, level.split("Feld").length - 1);

		// "Nein" skips saving, and the window stops being displayable.
		Schliessen("Nein");
		assertFalse(fenster.isDisplayable());
	}
}
