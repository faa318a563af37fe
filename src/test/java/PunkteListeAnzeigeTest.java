/*
 * Checks the score list window and the Punkteliste menu item of the game window. The item stays
 * disabled after a rejected entry and is enabled after valid ones. Entries, heading and colour
 * appear as label texts collected recursively. The menu item shows the window, and Aktualisieren
 * overwrites entries from the top. A second list built from arrays gets its own frame, and closing
 * it hides it while the game window stays displayable.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.anzeige.AnzeigeFactory;
import backend.anzeige.PunkteListeAnzeige;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.MenuItem;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

import org.junit.Test;

/**
 * J10: die Punkteliste zeigt ihre Eintraege und wird im Spielfenster unter Labyrinth > Punkteliste geoeffnet.
 */
public class PunkteListeAnzeigeTest
{
	static List<JLabel> Labels(Container behaelter, List<JLabel> labels)
	{
		// JLabel is itself a Container, so it is tested first and a label's own children are never
		// searched.
		for(Component c : behaelter.getComponents())
			if(c instanceof JLabel)
				labels.add((JLabel) c);
			else if(c instanceof Container)
				Labels((Container) c, labels);
		return labels;
	}

	static String Texte(Frame fenster)
	{
		String texte = "";
		for(JLabel label : Labels(fenster, new ArrayList<JLabel>()))
			if(!label.getText().isEmpty())
				texte += label.getText() + ";";
		return texte;
	}

	static List<Frame> Listen()
	{
		List<Frame> listen = new ArrayList<Frame>();
		for(Frame f : Frame.getFrames())
			if(f.getTitle().equals("Punkteliste"))
				listen.add(f);
		return listen;
	}

	@Test
	public void PunkteListeZeigtEintraegeUndWirdUeberDasMenueGeoeffnet()
	{
		PunkteListeAnzeige liste = new PunkteListeAnzeige();
		Frame spielFenster = AnzeigeFactory.AnzeigeFensterGeben();
		MenuItem menuePunkt = TestHilfe.MenuePunktGeben(spielFenster, "Punkteliste");
		assertFalse(menuePunkt.isEnabled());

		String meldung = TestHilfe.Ausgabe(() -> liste.EintragSetzen(10, "Zoe", 5));
		// Index 10 lies outside 0 to 9, so a message is printed and the menu item stays disabled.
		assertTrue(meldung, meldung.contains("zwischen 0 und 9"));
		assertFalse(menuePunkt.isEnabled());

		liste.EintragSetzen(0, "Anna", 300);
		liste.EintragSetzen(1, "Ben", 200);
		liste.UeberschriftSetzen("Bestenliste");
		liste.SchriftfarbeSetzen("rot");
		assertTrue(menuePunkt.isEnabled());
		Frame listenFenster = Listen().get(0);
		assertEquals("Bestenliste;Anna;300;Ben;200;", Texte(listenFenster));
		for(JLabel label : Labels(listenFenster, new ArrayList<JLabel>()))
			assertEquals(Color.RED, label.getForeground());

		assertFalse(listenFenster.isVisible());
		TestHilfe.MenueWaehlen(spielFenster, "Punkteliste");
		assertTrue(listenFenster.isVisible());

		liste.Aktualisieren(new String[] {"Cem"}, new int[] {50});
		// One name and score replace entry 0, and Ben stays second. startsWith ignores whatever
		// labels follow.
		assertTrue(Texte(listenFenster).startsWith("Bestenliste;Cem;50;Ben;200;"));

		// A list built from arrays shows the default heading "Punkteliste".
		PunkteListeAnzeige zweiteListe = new PunkteListeAnzeige(new String[] {"Dora", "Emil"}, new int[] {90, 80});
		Frame zweitesFenster = Listen().get(1);
		assertEquals("Punkteliste;Dora;90;Emil;80;", Texte(zweitesFenster));
		// Schliessen versteckt die Liste; das Spiel laeuft weiter
		zweiteListe.SichtbarMachen(true);
		// After closing, the list is hidden but the game window is still displayable.
		zweitesFenster.dispatchEvent(new WindowEvent(zweitesFenster, WindowEvent.WINDOW_CLOSING));
		assertFalse(zweitesFenster.isVisible());
		assertTrue(spielFenster.isDisplayable());
	}
}
