/*
 * Base for all drawable figures. It keeps a logical grid position and its pixel equivalent, a
 * square bounding rectangle, fill and border colours with visibility flags, and the Shape that
 * Zeichnen paints. Each constructor gets the display manager from AnzeigeFactory and, unless that
 * manager already works in pixels, converts the position through Einstellungen. Every setter
 * stores its value and then calls Aktualisieren, which asks the manager to redraw this object.
 * Subclasses must assign darstellung before Zeichnen runs, because all painting goes through that
 * field.
 */
import backend.anzeige.AnzeigeFactory;
import backend.anzeige.Einstellungen;
import backend.anzeige.Farbe;
import backend.darstellungen.Darstellung;
import backend.darstellungen.Zeichner;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;

public abstract class DarstellungImpl implements Darstellung
{
    /**
     * Logical position as passed in; both SchluesselGeben and the pixel conversion start from
     * these values.
     */
    protected int positionX;
    protected int positionY;
    /**
     * Pixel position of the cell's top-left corner, converted from positionX and positionY, or
     * copied unchanged when the manager uses pixels.
     */
    protected int xTransformiert;
    protected int yTransformiert;

    protected Rectangle umgebendesRechteck = new Rectangle();

    protected Color fuellFarbe = Color.BLACK;
    protected Color randFarbe = Color.BLACK;

    protected boolean fuellungSichtbar = true;
    protected boolean randSichtbar = true;

    /**
     * The Shape painted by Zeichnen; it stays null until a subclass assigns it.
     */
    protected Shape darstellung;

    protected Zeichner anzeigeManager;

    protected DarstellungImpl(int x, int y)
    {
        this.positionX = x;
        this.positionY = y;

        // Must come before the pixel-mode check below, which reads the manager.
        anzeigeManager = AnzeigeFactory.AnzeigeErzeugen();

        if(!anzeigeManager.koordinatenInPixel()) {
            this.xTransformiert = Einstellungen.XKoordinateInPixel(positionX);
            this.yTransformiert = Einstellungen.YKoordinateInPixel(positionY);
        } else {
            this.xTransformiert = positionX;
            this.yTransformiert = positionY;
        }

        // The bounding box is a square two cell radii wide with its corner at the pixel position;
        // with cell radius 20 it is 40 by 40.
        this.umgebendesRechteck.setRect(
                                        this.xTransformiert,
                                        this.yTransformiert,
                                        Einstellungen.ZellenRadiusGeben() * 2,
                                        Einstellungen.ZellenRadiusGeben() * 2
    	                               );
    }
    
    protected DarstellungImpl(int x, int y, int zellRadius)
    {
        anzeigeManager = AnzeigeFactory.AnzeigeErzeugen();

        // Halves the argument and stores it as the cell radius in Einstellungen before any size is
        // computed. For example, zellRadius 40 stores 20, which gives a 40 by 40 rectangle for
        // this figure and for any later figure reading that setting.
        Einstellungen.ZellenRadiusSetzen(zellRadius / 2);
        positionX = x;
        positionY = y;

        if(!anzeigeManager.koordinatenInPixel()) {
            xTransformiert = Einstellungen.XKoordinateInPixel(positionX);
            yTransformiert = Einstellungen.YKoordinateInPixel(positionY);
        } else {
            xTransformiert = positionX;
            yTransformiert = positionY;
        }
        
        // Only this constructor checks visibility, and the check only reports a problem; it never
        // corrects the position.
        SichtbarkeitChecken();
        
        umgebendesRechteck.setRect(
                                        xTransformiert,
                                        yTransformiert,
                                        Einstellungen.ZellenRadiusGeben() * 2,
                                        Einstellungen.ZellenRadiusGeben() * 2
                                        );
    }
    
    /**
     * Ueberprueft, ob die sichtbaren Koordinaten nicht kleiner als 0 sind und die
     * Darstellung nicht ueber die Anzeigegroesse hinausragt.
     * Falls einer der Tests anschlaegt, wird ein Error-Log ausgegeben.
     */
    private void SichtbarkeitChecken() {
        // With display size 400 and cell radius 20, xTransformiert 370 fails because 370 + 40 =
        // 410 exceeds 400, while 360 just fits.
        if (xTransformiert + Einstellungen.ZellenRadiusGeben() * 2 > Einstellungen.AnzeigeGroesseGeben() ||
            xTransformiert < 0 ||
            yTransformiert + Einstellungen.ZellenRadiusGeben() * 2 > Einstellungen.AnzeigeGroesseGeben() ||
            yTransformiert < 0 ) {
            System.err.println(
                                    "Eine Darstellung mit Position " + SchluesselGeben()
                                    + " liegt ausserhalb"
                                    + "des sichbaren Bereichs"
                               );
        }
    }

    /* (non-Javadoc)
     * @see backend.darstellungen.Darstellung#SchluesselGeben()
     */
    @Override
    public String SchluesselGeben() {
        // Uses logical rather than pixel coordinates, for example "3:5"; the moving subclass
        // builds its old key in the same format.
        return positionX + ":" + positionY;
    }
    
    /* (non-Javadoc)
     * @see backend.darstellungen.Darstellung#UmgebendesRechteckGeben()
     */
    @Override
    public Rectangle UmgebendesRechteckGeben() {
        // Returns the field itself, so callers see any later changes to it.
        return umgebendesRechteck;
    }

    /**
     * Like the other setters, this stores the value and immediately requests a redraw through
     * Aktualisieren, even when the value is unchanged.
     */
    public void FuellFarbeSetzen(String farbe) {
        fuellFarbe = Farbe.FarbeErzeugen(farbe);        
        Aktualisieren();
    }

    public void RandFarbeSetzen(String farbe) {        
        randFarbe = Farbe.FarbeErzeugen(farbe);
        Aktualisieren();
    }

    public void FuellungSichtbarSetzen(boolean b) {
        fuellungSichtbar = b;
        Aktualisieren();
    }

    public void RandSichtbarSetzen(boolean b) {
        randSichtbar = b;
        Aktualisieren();
    }

    /* (non-Javadoc)
     * @see backend.darstellungen.Darstellung#Zeichnen(java.awt.Graphics)
     */
    @Override
    public void Zeichnen(Graphics g) {
        // The cast requires the Graphics passed in to be a Graphics2D; otherwise it throws
        // ClassCastException.
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                            RenderingHints.VALUE_ANTIALIAS_ON);

        // hier nur zeichnen
        if (fuellungSichtbar && randSichtbar) {
            // The fill is painted before the border so the outline stays on top. When both flags
            // are false, nothing is drawn.
            g2.setColor(fuellFarbe);
            g2.fill(darstellung);
            g2.setColor(randFarbe);
            g2.draw(darstellung);
        }
        if (!fuellungSichtbar && randSichtbar) {
            g2.setColor(randFarbe);
            g2.draw(darstellung);
        }
        if (fuellungSichtbar && !randSichtbar) {
            g2.setColor(fuellFarbe);
            g2.fill(darstellung);
        }
    }

    /**
     * Ruft im Anschluss an ein Setzen diverser Attribute die entsprechende
     * AnzeigeManager-Methode auf, welche eine Aktualisierung der Darstellung
     * beim Nutzer anstoesst.
     */
    protected void Aktualisieren() {
        // Subclasses such as the crumb figure override this to reassign darstellung first and then
        // call it.
        anzeigeManager.NeuZeichnen(this);
    }

    /* (non-Javadoc)
     * @see backend.darstellungen.Darstellung#PositionAktualisieren()
     */
    @Override
    public void PositionAktualisieren() {
        // Recomputes the pixel position from the logical one using the current settings and mode,
        // then redraws. Subclasses reposition their own shape after calling this.
        if(!anzeigeManager.koordinatenInPixel()) {
            xTransformiert = Einstellungen.XKoordinateInPixel(positionX);
            yTransformiert = Einstellungen.YKoordinateInPixel(positionY);
        } else {
            xTransformiert = positionX;
            yTransformiert = positionY;
        }

        Aktualisieren();
    }

    @Override
    public String toString() {
        // Reports only the colours and the visibility flags, not the position.
        return "DarstellungImpl[randFarbe=" + this.randFarbe.toString() + "," +
        " randSichbar=" + this.randSichtbar + "," +
        " f\u00fcllFarbe=" + this.fuellFarbe.toString() + "," +
        " fuellungSichtbar=" + this.fuellungSichtbar + "]";
    }
    

}
