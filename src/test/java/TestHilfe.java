import backend.anzeige.AnzeigeFactory;
import backend.anzeige.LabyrinthAnzeige;

import java.awt.CheckboxMenuItem;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Hilfsmethoden der Tests: Bilder, Menuepunkte, Dialoge und Ausgaben
 */
public class TestHilfe
{
	static LabyrinthAnzeige LabyrinthAnzeigeGeben()
	{
		return KomponenteSuchen(AnzeigeFactory.AnzeigeFensterGeben(), LabyrinthAnzeige.class);
	}

	/** Zeichnet die Komponente mit ihrer paint-Methode in ein Bild. */
	static BufferedImage Bild(Component c)
	{
		// 610 x 610 covers the 600 px labyrinth with a margin. Pixels nothing paints stay black,
		// as a new TYPE_INT_RGB image starts at zero.
		BufferedImage bild = new BufferedImage(610, 610, BufferedImage.TYPE_INT_RGB);
		Graphics g = bild.getGraphics();
		// Paints directly, so no visible window or screen is needed.
		c.paint(g);
		g.dispose();
		return bild;
	}

	/** Farbe eines Pixels im Labyrinth, ohne Alpha */
	static int Farbe(int x, int y)
	{
		return Bild(LabyrinthAnzeigeGeben()).getRGB(x, y) & 0xffffff;
	}

	/**
	 * Searches depth first, returns the first match in component order, and returns null if there
	 * is none.
	 */
	static <T> T KomponenteSuchen(Container behaelter, Class<T> klasse)
	{
		for(Component c : behaelter.getComponents())
		{
			if(klasse.isInstance(c))
				return klasse.cast(c);
			if(c instanceof Container)
			{
				T gefunden = KomponenteSuchen((Container) c, klasse);
				if(gefunden != null)
					return gefunden;
			}
		}
		return null;
	}

	static MenuItem MenuePunktGeben(Frame fenster, String name)
	{
		MenuBar leiste = fenster.getMenuBar();
		// Only the direct items of each top-level menu are searched; items of submenus are not
		// found.
		for(int i = 0; i < leiste.getMenuCount(); i++)
		{
			Menu menu = leiste.getMenu(i);
			for(int j = 0; j < menu.getItemCount(); j++)
				if(menu.getItem(j).getLabel().equals(name))
					return menu.getItem(j);
		}
		throw new AssertionError("kein Menuepunkt " + name);
	}

	/** Waehlt einen Menuepunkt, wie ein Klick es tut; ein Kontrollkaestchen wechselt seinen Zustand. */
	static void MenueWaehlen(Frame fenster, String name)
	{
		MenuItem punkt = MenuePunktGeben(fenster, name);
		if(punkt instanceof CheckboxMenuItem)
		{
			CheckboxMenuItem kaestchen = (CheckboxMenuItem) punkt;
			// setState fires no ItemEvent, so the event is dispatched by hand with the new state.
			kaestchen.setState(!kaestchen.getState());
			kaestchen.dispatchEvent(new ItemEvent(kaestchen, ItemEvent.ITEM_STATE_CHANGED, name,
					kaestchen.getState() ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
		}
		else
			punkt.dispatchEvent(new ActionEvent(punkt, ActionEvent.ACTION_PERFORMED, punkt.getActionCommand()));
	}

	/** Ein Mausklick auf die Komponente, an ihre Mauszuhoerer gegeben */
	static void Klicken(Component c, int x, int y, int knopf)
	{
		// Only MOUSE_CLICKED is sent, with click count 1. A listener reacting only to pressed or
		// released sees nothing.
		MouseEvent e = new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false, knopf);
		for(MouseListener l : c.getMouseListeners())
			l.mouseClicked(e);
	}

	static Thread Starten(Runnable r)
	{
		Thread t = new Thread(r);
		t.start();
		return t;
	}

	/** Wartet auf einen sichtbaren Dialog, z.B. den eines Dateiwaehlers oder einer Meldung. */
	static Dialog DialogAbwarten() throws InterruptedException
	{
		// Polls up to 500 times at 20 ms, about 10 seconds, before failing.
		for(int i = 0; i < 500; i++)
		{
			for(Window w : Window.getWindows())
				if(w instanceof Dialog && w.isShowing())
				{
					Thread.sleep(300); // bis der modale Dialog wartet
					return (Dialog) w;
				}
			Thread.sleep(20);
		}
		throw new AssertionError("kein Dialog erschienen");
	}

	/**
	 * Beantwortet den naechsten Dialog: einem Dateiwaehler wird die Datei gegeben, sonst wird der Knopf mit
	 * der Aufschrift antwort gedrueckt; hat der Dialog ein Eingabefeld, wird antwort eingetragen und OK gedrueckt.
	 */
	static void DialogBeantworten(Object antwort) throws Exception
	{
		Dialog dialog = DialogAbwarten();
		// The dialog's components are changed on the event dispatch thread. invokeAndWait returns
		// only after the answer has been given.
		SwingUtilities.invokeAndWait(() -> {
			JFileChooser waehler = KomponenteSuchen(dialog, JFileChooser.class);
			JTextField feld = KomponenteSuchen(dialog, JTextField.class);
			if(waehler != null)
			{
				// For a file chooser, antwort must be a File; otherwise it must be a String. Any
				// other type throws ClassCastException.
				waehler.setSelectedFile((File) antwort);
				waehler.approveSelection();
				return;
			}
			String knopf = (String) antwort;
			if(feld != null)
			{
				feld.setText(knopf);
				knopf = "OK";
			}
			KnopfDruecken(dialog, knopf);
		});
		// Waits until the dialog is gone, so the next DialogAbwarten cannot find the same dialog
		// again.
		while(dialog.isShowing())
			Thread.sleep(20);
	}

	/**
	 * Clicks the first button whose text matches exactly, searching depth first. Returns false if
	 * none matches.
	 */
	static boolean KnopfDruecken(Container behaelter, String text)
	{
		for(Component c : behaelter.getComponents())
		{
			if(c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()))
			{
				((AbstractButton) c).doClick();
				return true;
			}
			if(c instanceof Container && KnopfDruecken((Container) c, text))
				return true;
		}
		return false;
	}

	/** Gibt zurueck, was r auf System.out und System.err schreibt. */
	static String Ausgabe(Runnable r)
	{
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream puffer = new ByteArrayOutputStream();
		// Both streams write to one autoflushing buffer, so the order of out and err output is
		// kept. The finally block restores them even when r throws.
		PrintStream neu = new PrintStream(puffer, true);
		System.setOut(neu);
		System.setErr(neu);
		try
		{
			r.run();
		}
		finally
		{
			System.setOut(out);
			System.setErr(err);
		}
		return puffer.toString();
	}
}
