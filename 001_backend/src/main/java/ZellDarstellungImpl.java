/*
 * Draws a grid cell as a square the size of the cell diameter at its transformed position, and
 * registers with the display manager when constructed. It holds wall and power-crumb flags set
 * from outside, moves the square's bounds when the position is updated, and can print its grid
 * coordinates in white as a label.
 */
import backend.anzeige.Einstellungen;
import backend.darstellungen.ZellDarstellung;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.geom.Rectangle2D;

public class 	ZellDarstellungImpl extends DarstellungImpl implements ZellDarstellung
{
	public int 							breite;
	public int							hoehe;
	
	public int							zentrumX;
	public int							zentrumY;
	
	public boolean						istMauer		= false;
	public boolean						init			= false;
	public boolean						zelleBekannt	= false;
	public boolean						hatPowerKruemel = false;

	public ZellDarstellungImpl(int x, int y)
	{
		super(x, y);
		
		// Width and height both equal the cell diameter, for example 40 for radius 20.
		breite = Einstellungen.ZellenRadiusGeben() * 2;
		hoehe = Einstellungen.ZellenRadiusGeben() * 2;
		
		zentrumX = xTransformiert + Einstellungen.ZellenRadiusGeben();
		zentrumY = xTransformiert + Einstellungen.ZellenRadiusGeben();
		
		ZelleInitialisieren(x, y);
	}
	

	public ZellDarstellungImpl(int x, int y, int zellRadius)
	{
		super(x, y, zellRadius);
		
		breite = Einstellungen.ZellenRadiusGeben() * 2;
		hoehe = Einstellungen.ZellenRadiusGeben() * 2;
		
		zentrumX = xTransformiert + Einstellungen.ZellenRadiusGeben();
		zentrumY = xTransformiert + Einstellungen.ZellenRadiusGeben();
		
		ZelleInitialisieren(x,y);
	}
	
	private void ZelleInitialisieren(int x, int y)
	{
		if(!init)
		{	
			// The square's corner is the transformed position, and the centre is that corner plus
			// the radius. For a corner at (100, 60) with radius 20, the centre is (120, 80); these
			// values replace the ones the constructors computed.
			darstellung = new Rectangle2D.Double(xTransformiert, yTransformiert, Einstellungen.ZellenRadiusGeben() * 2, Einstellungen.ZellenRadiusGeben() * 2);
			
			zentrumX = xTransformiert + Einstellungen.ZellenRadiusGeben();
			zentrumY = yTransformiert + Einstellungen.ZellenRadiusGeben();
		
			anzeigeManager.ZellDarstellungHinzufuegen(this);
		}
	}
	
	public void VerbindungenZeichnen(Graphics g)
	{
		// Wird derzeit nicht benötigt
	}
	
	private void VerbindeZuNachbar(Graphics g)
	{
		// Wird derzeit nicht benötigt
	}

	public void DatenZeichnen(Graphics g)
	{
		g.setColor(Color.WHITE);
		// The text baseline is 10 pixels below the top edge so the label falls inside the cell.
		g.drawString(positionX + ":" + positionY, xTransformiert, yTransformiert + 10);
	}
	
	public void PositionAktualisieren()
	{
		super.PositionAktualisieren();
		
		((Rectangle2D.Double) darstellung).setRect(xTransformiert, yTransformiert, Einstellungen.ZellenRadiusGeben() * 2, Einstellungen.ZellenRadiusGeben() * 2);
		
		Aktualisieren();
	}

	public boolean IstMauerGeben()
	{
		return istMauer;
	}
	
	public void IstMauerSetzen(boolean b)
	{
		istMauer = b;
	}

	public boolean HatPowerKruemel()
	{
		return hatPowerKruemel;
	}
	
	public void PowerKruemelSetzen(boolean b)
	{
		hatPowerKruemel = b;
	}
	
	public char TypGeben()
	{
		return 'Z';
	}
}
