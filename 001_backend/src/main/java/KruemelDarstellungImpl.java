import backend.anzeige.Einstellungen;

import java.awt.geom.Ellipse2D;

/**
 * A crumb is a circle centred in its cell.
 */
public class KruemelDarstellungImpl extends DarstellungImpl
{
    public Ellipse2D kruemel;
    public int radius;
    
    public KruemelDarstellungImpl(int x, int y) {
        super(x, y);
        // radius is still 0 here, so the ellipse starts as a point at the cell centre and is
        // registered in that state.
        KruemelInititalisieren(x, y);
        // The default radius is half the cell radius, e.g. 10 gives 5.
        RadiusSetzen(Einstellungen.ZellenRadiusGeben() / 2);
    }
    
    private void KruemelInititalisieren(int x, int y)
    {
        // Transform enthaelt nun die Anziegekoordinaten
        // Diese Koordinaten werden nun in der darstellung verwendet
        this.kruemel = new Ellipse2D.Double(this.xTransformiert + Einstellungen.ZellenRadiusGeben() -
                                            this.radius,
                                            this.yTransformiert + Einstellungen.ZellenRadiusGeben() -
                                            this.radius,
                                            this.radius * 2, this.radius * 2);
        this.darstellung = this.kruemel;

        anzeigeManager.KruemelDarstellungHinzufuegen(this);
    }
    
    /**
     * Parameter radiusNeu muss zwischen Null und dem halben Zellenradius sein.
     * Dazu wird die Groesse der Ellipse entsprechend veraendert und die Aktualisierung
     * durchgefuehrt.
     * 
     * Wenn der durch 'radiusNeu' gegebene Radiuswert nicht in diesem Bereich ist,
     * wird eine Fehlermeldung ausgegeben.
     * 
     *  @param radiusNeu neuer Wert des Radius als int
     */
    public void RadiusSetzen(int radiusNeu) {
        // The range is inclusive, using integer division: cell radius 7 allows 0 to 3.
        if(radiusNeu >= 0 && radiusNeu <= Einstellungen.ZellenRadiusGeben() / 2) {
            this.radius = radiusNeu;
            // The offset centres the circle: x=100, R=10, r=5 give a frame at 105 with width 10,
            // inside the cell 100 to 120.
            this.kruemel.setFrame(
                                    this.xTransformiert + Einstellungen.ZellenRadiusGeben() - this.radius,
                                    this.yTransformiert + Einstellungen.ZellenRadiusGeben() - this.radius,
                                    this.radius * 2, this.radius * 2
                                 );
            Aktualisieren();
        } else {
            System.err.println("Der Radius des Kruemels muss größer als Null und " +
                               "kleiner-gleich dem halben" +
                               "Zellenradius:" + Einstellungen.ZellenRadiusGeben() + " sein!");
        }
    }

    @Override
    protected void Aktualisieren() {
        // The drawn shape is always the crumb ellipse.
        this.darstellung = this.kruemel;
        super.Aktualisieren();
    }

    @Override
    public void PositionAktualisieren() {
        // Position muss per Aufruf auf der Superklasse gesetzt werden
        super.PositionAktualisieren();

        ((Ellipse2D.Double)this.darstellung).setFrame(this.xTransformiert + Einstellungen.ZellenRadiusGeben() - this.radius,  this.yTransformiert + Einstellungen.ZellenRadiusGeben() - this.radius, this.radius * 2,
                                                      this.radius * 2);
        // super.PositionAktualisieren already repainted once; this repaint follows the moved
        // frame.
        Aktualisieren();
    }
    
    public void KruemelSymbolEntfernen() {
        // Das Symbol desKruemels wird entfernt. Daraufhin
        // ist dieser nicht mehr sichtbar.
        
        this.anzeigeManager.KruemelDarstellungEntfernen(this);
    }
    
    @Override
    public char TypGeben() {
        return 'K';
    }
}
