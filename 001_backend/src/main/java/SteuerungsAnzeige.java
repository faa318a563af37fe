/*
 * Keeps score, lives and level, and forwards each change, as well as text and background colours,
 * to an info display created through AnzeigeFactory. Anmelden wraps any object in a
 * SteuerungsDummy and registers it as key listener when a key method name was found. TickerStarten
 * starts the ticker only after such a registration found a tick method, so Anmelden must come
 * first. The constructor taking a cell count computes the cell radius before creating the display.
 */
import backend.Ticker;
import backend.anzeige.AnzeigeFactory;
import backend.anzeige.Einstellungen;
import backend.anzeige.Farbe;
import backend.anzeige.InfoAnzeige;

public class SteuerungsAnzeige
{ 
	protected int						punkteStand;
	protected int						leben;
	protected int						level;
	protected InfoAnzeige				spielAnzeige;
	protected SteuerungsDummy			steuerungsDummy;
	
	public SteuerungsAnzeige()
	{
		spielAnzeige = AnzeigeFactory.InfoAnzeigeErzeugen();
	}
	
	public SteuerungsAnzeige(int zellenAnzahl)
	{
		Einstellungen.ZellenRadiusBerechnen(zellenAnzahl);
		spielAnzeige = AnzeigeFactory.InfoAnzeigeErzeugen();
	}
	
	public void PunkteStandSetzen(int punkteStandNeu)
	{
		this.punkteStand = punkteStandNeu;
		spielAnzeige.PunkteSetzen(punkteStandNeu);
	}
	public void LebenSetzen(int anzahlNeu)
	{
		this.leben = anzahlNeu;
		spielAnzeige.LebenSetzen(anzahlNeu);
	}
	
	public void LevelSetzen(int nummerNeu)
	{
		this.level = nummerNeu;
		spielAnzeige.LevelSetzen(nummerNeu);
	}
	
	public void SchriftFarbeSetzen(String farbe)
	{
		spielAnzeige.SchriftFarbeSetzen(Farbe.FarbeErzeugen(farbe));
	}
	public void HintergrundFarbeSetzen(String farbe)
	{
		spielAnzeige.HintergrundFarbeSetzen(Farbe.FarbeErzeugen(farbe));
	}
	public void Anmelden(Object o)
	{
		steuerungsDummy = new SteuerungsDummy(o);
		if(steuerungsDummy.istAufpasser())
		 AnzeigeFactory.AufpasserSetzen(steuerungsDummy);
	}

	public void TickerStarten(int zeitIntervall)
	{
		// Does nothing if Anmelden was never called or the wrapped object offered no tick method.
		if(steuerungsDummy != null && steuerungsDummy.istTickEmpfaenger())
			Ticker.TickerErzeugen(steuerungsDummy, zeitIntervall);
	}
	
	public void LabyrinthAnzeigeLoeschen()
	{
		AnzeigeFactory.ZurueckSetzen();
	}
	
	public void TickerAnhalten()
	{
		Ticker.AnhaltenSetzen(true);
	}
}
