/**
 * Startet die Kreisform-Demo mit den Werten der Kommandozeile.
 * Start: java -cp target/classes KreisformBeispiel radius startWinkel bogenWinkel bogenArt farbe
 * z.B. java -cp target/classes KreisformBeispiel 150 30 300 2 rot
 */
public class KreisformBeispiel
{
	public static void main(String[] args)
	{
		KREISFORM kreisform = new KREISFORM();
		kreisform.RadiusSetzen(Integer.parseInt(args[0]));
		kreisform.StartWinkelSetzen(Integer.parseInt(args[1]));
		kreisform.BogenWinkelSetzen(Integer.parseInt(args[2]));
		kreisform.BogenArtSetzen(Integer.parseInt(args[3]));
		kreisform.FarbeSetzen(args[4]);
	}
}
