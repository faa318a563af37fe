/*
 * Label whose font is read from schriftart.ttf in the working directory and derived bold at the
 * given size; on any failure it keeps the default font and prints an error.
 */
package backend.anzeige;

import java.awt.Font;
import java.io.FileInputStream;

import javax.swing.JLabel;

class InfoAnzeigeLabel extends JLabel
{
	// Konstruktor:
	InfoAnzeigeLabel(String text, int groesse)
	{
		super(text);
		
		try(FileInputStream schrift = new FileInputStream("schriftart.ttf"))
		{
			Font f = Font.createFont(Font.TRUETYPE_FONT, schrift);
			this.setFont(f.deriveFont(Font.BOLD, groesse));
		}
		catch(Exception e){ System.err.println("Es ist zu einem Fehler beim Laden der"+"Datei schriftart.ttf gekommen"); }
	}
}
