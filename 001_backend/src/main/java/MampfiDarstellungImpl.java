/*
 * Draws the mouth-shaped figure as an Arc2D centred in its cell, building on the movement support
 * of DarstellungBeweglichImpl. The setters store radius, start angle, arc extent or arc type and
 * request a redraw; Zeichnen rebuilds the arc from these values on every paint. While bewegtSich
 * is true, as set by the movement thread, a full circle is drawn instead of the configured arc, so
 * the figure alternates between the two shapes.
 */
import backend.anzeige.Einstellungen;

import java.awt.Graphics;
import java.awt.geom.Arc2D;

public class MampfiDarstellungImpl extends DarstellungBeweglichImpl
{
    public double radius;
    /**
     * Angles are in degrees, as Arc2D expects; a start of 0 with an extent of 360 gives a full
     * circle.
     */
    public double startWinkel = 0;
    public double bogenWinkel = 360;
    public int bogenArt = Arc2D.PIE;
    public Arc2D arc = new Arc2D.Double();
    
    public MampfiDarstellungImpl() {
        super(0, 0);
        // darstellung is set before registration and before RadiusSetzen triggers the first
        // redraw.
        this.darstellung = this.arc;
        anzeigeManager.MampfiDarstellungHinzufuegen(this);
        // The default radius is two below the cell radius, which lies inside the accepted range of
        // 0 to cell radius minus 1.
        RadiusSetzen(Einstellungen.ZellenRadiusGeben() - 2);
    }
    
    
    /**
     * Konstruktor ruft den entsprechenden Superklassenkonstruktor auf!
     * 
     * @param xNeu x-Position
     * @param yNeu y-Position
     */
    public MampfiDarstellungImpl(int xNeu, int yNeu) {
        super(xNeu, yNeu);
        this.darstellung = this.arc;
        anzeigeManager.MampfiDarstellungHinzufuegen(this);
        RadiusSetzen(Einstellungen.ZellenRadiusGeben() - 2);
    }

    public void RadiusSetzen(int rad) {
        // With cell radius 20, values 0 to 19 are accepted; any other value only prints a message
        // and keeps the old radius.
        if(rad >= 0 && rad <= (Einstellungen.ZellenRadiusGeben() - 1)) {
            this.radius = rad;
            Aktualisieren();
        } else {
            System.err.println("Der Radius von Mampfi muss gr\ufffd\ufffder als Null und " +
                               "kleiner als der Zellenradius: " +
                               Einstellungen.ZellenRadiusGeben()	+ " sein!");
        }
    }
    
    public void StartWinkelSetzen(int winkel) {
        this.startWinkel = winkel;
        Aktualisieren();
    }
    
    public double StartWinkelGeben()
    {
    	return startWinkel;
    }

    public int BogenArtGeben() {
        return this.bogenArt;
    }
    
    public double BogenWinkelGeben() {
        return this.bogenWinkel;
    }
    
    public double RadiusGeben() {
    	return this.radius;
    }
    
    public void BogenWinkelSetzen(int winkel) {
        this.bogenWinkel = winkel;
        Aktualisieren();
    }
    
    /**
     * Accepts only the three Arc2D closure constants OPEN, CHORD and PIE, whose values are 0, 1
     * and 2.
     */
    public void BogenArtSetzen(int bogenArtNeu) {
        if (bogenArtNeu == Arc2D.CHORD || bogenArtNeu == Arc2D.OPEN || bogenArtNeu ==
            Arc2D.PIE) {
            this.bogenArt = bogenArtNeu;
            Aktualisieren();
        } else {
            System.out.println("F\ufffdr Bogenart nur 0, 1 oder 2 eingeben!");
        }
    }

    @Override
    public void Zeichnen(Graphics g) {
        // The insets centre the circle in the cell. A cell at x 100 with cell radius 20 and radius
        // 18 gives insetX 102 and diameter 36, so the circle spans 102 to 138 inside 100 to 140.
        double insetX = this.xTransformiert + Einstellungen.ZellenRadiusGeben()-this.radius;
        double insetY =  this.yTransformiert + Einstellungen.ZellenRadiusGeben()-this.radius;
        
        // In Bewegung wird ein geschlossener Kreis gezeichnet
        if(this.bewegtSich) {
            this.arc.setArc(insetX, insetY, this.radius * 2.0, this.radius * 2.0, startWinkel, 360.0, Arc2D.OPEN);
        } else {
            this.arc.setArc(insetX, insetY, this.radius * 2.0, this.radius * 2.0, startWinkel, bogenWinkel, bogenArt);
        }

        // Reassigned because super.Zeichnen paints whatever darstellung holds.
        this.darstellung = this.arc;
        super.Zeichnen(g);
    }

	@Override
	public char TypGeben() {
		return 'm';
	}
}
