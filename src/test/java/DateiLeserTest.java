/*
 * Checks that a level-file reader returns grid size, cell radius, cell characters and numbered
 * start positions. It covers three ways in: a path string, a File object, and a file picked in a
 * file-chooser dialog. Each test first writes the same temporary file with LevelDateiSchreiben.
 * The second test captures console output with TestHilfe.Ausgabe, so it can check both the -1
 * return values and the range messages for numbers outside 0 to 3.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.DateiLeser;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * J9: der DateiLeser liest Groesse, Zellen und Startpositionen einer Leveldatei.
 */
public class DateiLeserTest
{
	static File LevelDateiSchreiben() throws Exception
	{
		File datei = File.createTempFile("level", ".txt");
		datei.deleteOnExit();
		// The grid is 3 x 2 with radius 25. Monsters 0 and 3 are given but 1 and 2 are not, and
		// only power crumb 0 is given. The reads below use only keys present in this text.
		Files.writeString(datei.toPath(), "anzahlZelleX=3\nanzahlZelleY=2\nzellenRadius=25\n0:0=M\n1:0=K\n2:10=M\n"
				+ "2:1=K\nstartZelleMampfiX=1\nstartZelleMampfiY=0\nstartZelleMonster0X=2\nstartZelleMonster0Y=1\n"
				+ "startZelleMonster3X=0\nstartZelleMonster3Y=1\npowerKruemelZelle0X=2\npowerKruemelZelle0Y=0\n");
		return datei;
	}

	@Test
	public void LevelDateiWirdGelesen() throws Exception
	{
		DateiLeser leser = new DateiLeser(LevelDateiSchreiben().getPath());
		assertEquals(3, leser.ZellenAnzahlXAuslesen());
		assertEquals(2, leser.ZellenAnzahlYAuslesen());
		assertEquals(25, leser.ZellenRadiusAuslesen());
		assertEquals('M', leser.ZellDatenAuslesen(0, 0));
		assertEquals('K', leser.ZellDatenAuslesen(1, 0));
		assertEquals('K', leser.ZellDatenAuslesen(2, 1));
		assertEquals(1, leser.StartPositionMampfiX());
		assertEquals(0, leser.StartPositionMampfiY());
		assertEquals(2, leser.StartPositionMonsterX(0));
		assertEquals(1, leser.StartPositionMonsterY(0));
		assertEquals(0, leser.StartPositionMonsterX(3));
		assertEquals(2, leser.PositionPowerKruemelX(0));
		assertEquals(0, leser.PositionPowerKruemelY(0));
	}

	@Test
	public void FalscheNummerGibtMeldungUndMinusEins() throws Exception
	{
		DateiLeser leser = new DateiLeser(LevelDateiSchreiben());
		String meldung = TestHilfe.Ausgabe(() -> {
			// The numbers 4 and -1 lie on either side of the range 0 to 3, so every accessor here
			// must return -1 and print its range message.
			assertEquals(-1, leser.StartPositionMonsterX(4));
			assertEquals(-1, leser.StartPositionMonsterY(-1));
			assertEquals(-1, leser.PositionPowerKruemelX(4));
			assertEquals(-1, leser.PositionPowerKruemelY(-1));
		});
		assertTrue(meldung, meldung.contains("Monster muss zwischen 0 und 3"));
		assertTrue(meldung, meldung.contains("Krümels muss zwischen 0 und 3"));
	}

	@Test
	public void DateiWirdImDateiwaehlerGewaehlt() throws Exception
	{
		File datei = LevelDateiSchreiben();
		DateiLeser leser = new DateiLeser();
		// The modal chooser blocks its thread, so it runs on a helper thread while this thread
		// answers it. join then waits until the chosen file has been read.
		Thread waehlen = TestHilfe.Starten(leser::DateiManuellAuswaehlen);
		TestHilfe.DialogBeantworten(datei);
		waehlen.join();
		assertEquals(3, leser.ZellenAnzahlXAuslesen());
	}
}
