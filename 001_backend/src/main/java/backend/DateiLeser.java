/*
 * Reads level data from a text file of key=value lines. Each query opens the file again and scans
 * from the top for the first line that starts with the requested key, then parses the text after
 * the first '=' as a number. Cell contents come instead from the last character of the line whose
 * key is exactly "x:y". A read failure is printed and yields 0, or a blank for cell data. An
 * absent key is one such failure, because readLine then returns null and the startsWith call
 * throws. The file is set by a constructor, by DateiSetzen or by a file dialog, and it must be set
 * before any query.
 */
package backend;

import backend.anzeige.AnzeigeFactory;
import backend.anzeige.Einstellungen;

import editor.EditorFenster;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import javax.swing.JFileChooser;

public class DateiLeser {

	/**
	 * This is the file that every query reads. It is null after the no-argument constructor until
	 * DateiSetzen or a dialog choice sets it.
	 */
	File datei;

	public DateiLeser() {

	}

	public DateiLeser(String dateiName) {
		datei = new File(dateiName);
	}

	public DateiLeser(File dateiNeu) {
		datei = dateiNeu;
	}

	/**
	 * Opens the dialog at the current file's location, with the game window as parent;
	 * AnzeigeFactory creates that window first if it does not exist yet. Cancelling keeps the
	 * previous file.
	 */
	public void DateiManuellAuswaehlen() {
		JFileChooser fileChooser = new JFileChooser(datei);
		int auswahl = fileChooser.showOpenDialog(AnzeigeFactory.AnzeigeFensterGeben());
		if (auswahl == JFileChooser.APPROVE_OPTION) 
			datei = fileChooser.getSelectedFile();
	}

	/**
	 * Makes the same choice, but with the editor window as the dialog's parent.
	 */
	public void DateiManuellAuswaehlen(EditorFenster editorfenster) {
		JFileChooser fileChooser = new JFileChooser(datei);
		int auswahl = fileChooser.showOpenDialog(editorfenster);
		if (auswahl == JFileChooser.APPROVE_OPTION) 
			datei = fileChooser.getSelectedFile();
	}

	/**
	 * The startsWith test is only a quick filter. The exact check on the part before '=' keeps the
	 * key "1:2" from taking the line "1:23=#", so for x=1, y=2 only a line such as "1:2=#" yields
	 * '#'.
	 */
	public char ZellDatenAuslesen(int x, int y) {
		String zeile;
		int i;
		String schluessel = x + ":" + y;
		String anfang;
		char zeichen = ' ';
		int length;

		try (BufferedReader buffR = new BufferedReader(new FileReader(datei))) {

			while (true) {
				zeile = buffR.readLine();
				if (zeile.startsWith(schluessel)) {
					i = zeile.indexOf('=');
					anfang = zeile.substring(0, i);
					if (anfang.contentEquals(schluessel)) {
						length = zeile.length();
						zeichen = zeile.charAt(length - 1);
						break;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return zeichen;
	}

	public void DateiSetzen(String dateiName) {
		datei = new File(dateiName);
	}

	/**
	 * For the line "anzahlZelleX=20" this returns 20. Trailing text that is not a number makes
	 * parseInt fail, and the result is then 0.
	 */
	public int ZellenAnzahlXAuslesen() {
		String zeile;
		int i;
		String zahl;
		Integer zellenAnzahl;

		try (BufferedReader buffR = new BufferedReader(new FileReader(datei))) {

			do {
				zeile = buffR.readLine();
			} while (!zeile.startsWith("anzahlZelleX"));
			i = zeile.indexOf('=');
			zahl = zeile.substring(i + 1);
			zellenAnzahl = Integer.parseInt(zahl);

		} catch (Exception e) {
			e.printStackTrace();
			zellenAnzahl = 0;
		}
		return zellenAnzahl;
	}

	/**
	 * Runs the same scan as the X count, for the line that starts with "anzahlZelleY".
	 */
	public int ZellenAnzahlYAuslesen() {
		String zeile;
		int i;
		String zahl;
		Integer zellenAnzahl;

		try (BufferedReader buffR = new BufferedReader(new FileReader(datei))) {

			do {
				zeile = buffR.readLine();
			} while (!zeile.startsWith("anzahlZelleY"));
			i = zeile.indexOf('=');
			zahl = zeile.substring(i + 1);
			zellenAnzahl = Integer.parseInt(zahl);

		} catch (Exception e) {
			e.printStackTrace();
			zellenAnzahl = 0;
		}
		return zellenAnzahl;
	}

	public int ZellenRadiusAuslesen() {
		String zeile;
		int i;
		String zahl;
		Integer zellenRadius;

		try (BufferedReader buffR = new BufferedReader(new FileReader(datei))) {

			do {
				zeile = buffR.readLine();
			} while (!zeile.startsWith("zellenRadius"));

			i = zeile.indexOf('=');
			zahl = zeile.substring(i + 1);
			zellenRadius = Integer.parseInt(zahl);
		} catch (Exception e) {
			e.printStackTrace();
			zellenRadius = 0;
		}
		return zellenRadius;
	}

	public int StartPositionMampfiX() {
		String zeilenAnfang = "startZelleMampfiX";
		return ZeileAuslesen(zeilenAnfang);
	}

	public int StartPositionMampfiY() {
		String zeilenAnfang = "startZelleMampfiY";
		return ZeileAuslesen(zeilenAnfang);
	}

	public int StartPositionMonsterX(int nummer) {
		// A number outside the range gives -1 without reading the file, which callers can tell
		// apart from the 0 that a failed read gives. The upper bound is the shared Einstellungen
		// constant.
		if (nummer < 0 || nummer > Einstellungen.MAXIMAL_ERLAUBTER_MONSTER_INDEX) {
			System.err
			.println("Fehler! Die Nummer der Monster muss zwischen 0 und 3 liegen");
			return -1;
		}
		String zeilenAnfang = "startZelleMonster" + nummer + "X";
		return ZeileAuslesen(zeilenAnfang);
	}

	public int StartPositionMonsterY(int nummer) {
		if (nummer < 0 || nummer > Einstellungen.MAXIMAL_ERLAUBTER_MONSTER_INDEX) {
			System.err
			.println("Fehler! Die Nummer der Monster muss zwischen 0 und 3 liegen");
			return -1;
		}
		String zeilenAnfang = "startZelleMonster" + nummer + "Y";
		return ZeileAuslesen(zeilenAnfang);
	}

	/**
	 * There are four power crumbs, numbered 0 to 3, matching the four powerKruemelZelle entries
	 * that the save thread in AnzeigeEreignisAdapter writes.
	 */
	public int PositionPowerKruemelX(int nummer) {
		if (nummer < 0 || nummer > 3) {
			System.err
			.println("Fehler! Die Nummer des Krümels muss zwischen 0 und 3 liegen");
			return -1;
		}
		String zeilenAnfang = "powerKruemelZelle" + nummer + "X";
		return ZeileAuslesen(zeilenAnfang);
	}

	public int PositionPowerKruemelY(int nummer) {
		if (nummer < 0 || nummer > 3) {
			System.err
			.println("Fehler! Die Nummer des Krümels muss zwischen 0 und 3 liegen");
			return -1;
		}
		String zeilenAnfang = "powerKruemelZelle" + nummer + "Y";
		return ZeileAuslesen(zeilenAnfang);
	}

	/**
	 * Shared prefix lookup: the prefix "startZelleMonster2X" applied to the line
	 * "startZelleMonster2X=5" gives 5.
	 */
	private int ZeileAuslesen(String zeilenAnfang) {
		String zeile;
		int j;
		String zahl;
		Integer startPosition;

		try (BufferedReader buffR = new BufferedReader(new FileReader(datei))) {

			do {
				zeile = buffR.readLine();
			} while (!zeile.startsWith(zeilenAnfang));

			j = zeile.indexOf('=');
			zahl = zeile.substring(j + 1);
			startPosition = Integer.parseInt(zahl);
		} catch (Exception e) {
			e.printStackTrace();
			startPosition = 0;
		}
		return startPosition;
	}

	public File dateiGeben() {
		return datei;
	}

}
