import static org.junit.Assert.assertEquals;

import backend.anzeige.AnzeigeFactory;
import backend.anzeige.InfoAnzeige;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * J5: Punkte, Leben und Level erscheinen in der Infoanzeige neben dem Labyrinth, in den gesetzten Farben
 * und in der Schrift aus schriftart.ttf.
 */
public class InfoAnzeigeTest
{
	@Test
	public void InfoAnzeigeZeigtSpielstandInFarbe()
	{
		SteuerungsAnzeige steuerung = new SteuerungsAnzeige(10);
		steuerung.PunkteStandSetzen(120);
		steuerung.LebenSetzen(2);
		steuerung.LevelSetzen(3);
		steuerung.SchriftFarbeSetzen("rot");
		steuerung.HintergrundFarbeSetzen("blau");

		InfoAnzeige info = AnzeigeFactory.InfoAnzeigeErzeugen();
		// The info display must be placed inside the game window.
		assertEquals(AnzeigeFactory.AnzeigeFensterGeben(), SwingUtilities.getWindowAncestor(info));
		String texte = "";
		for(Component c : info.getComponents())
		{
			// Every child is expected to be a JLabel; the cast fails otherwise. The order is
			// heading, score, lives, level.
			JLabel label = (JLabel) c;
			texte += label.getText() + ";";
			assertEquals(Color.RED, label.getForeground());
			// The family name comes from the font file, so changing that file changes this
			// expectation.
			assertEquals("DejaVu Sans Condensed", label.getFont().getFamily()); // aus schriftart.ttf
		}
		assertEquals("Punkte;120;Leben 2;Level 3;", texte);
		assertEquals(Color.BLUE, info.getBackground());
	}
}
