/*
 * Keeps a figure's previous position alongside its current one, so the display can redraw both the
 * vacated cell and the new one. It also lets the figure alternate its moving state on a timer. The
 * position setters store the old coordinates, convert both positions to pixels and move the two
 * bounding rectangles, then ask the display manager to redraw the movement. Bewegen starts one
 * BewegungsThread, which repeatedly flips bewegtSich through BewegtSichSetzen until
 * objektBeendetSetzen clears objektLebt.
 */
import backend.anzeige.Einstellungen;
import backend.darstellungen.Darstellung;
import backend.darstellungen.DarstellungBeweglich;

import java.awt.Graphics;
import java.awt.Rectangle;

public abstract class DarstellungBeweglichImpl extends DarstellungImpl implements DarstellungBeweglich, Darstellung
{
    protected int xAlt;
    protected int yAlt;
    protected int xTransformiertAlt;
    protected int yTransformiertAlt;
    protected Rectangle altesUmgebendesRechteck;
    
    protected BewegungsThread beweger;
    
    private volatile boolean objektLebt = true;
    protected boolean bewegtSich;
    
    protected DarstellungBeweglichImpl() {
    	// The inherited constructor has already obtained anzeigeManager, so the pixel-mode check
    	// below can use it. The result is the same state as the (x, y) constructor would give for
    	// 0, 0.
    	super(0, 0);

        this.xAlt = 0;
        this.yAlt = 0;
        
        if(!anzeigeManager.koordinatenInPixel()) {
            this.xTransformiertAlt = Einstellungen.XKoordinateInPixel(this.xAlt);
            this.yTransformiertAlt = Einstellungen.YKoordinateInPixel(this.yAlt);
        } else {
            this.xTransformiertAlt = this.xAlt;
            this.yTransformiertAlt = this.yAlt;
        }
        // The old rectangle starts equal in position and size to the current one, a square two
        // cell radii wide.
        this.altesUmgebendesRechteck = new Rectangle(
                                                this.xTransformiertAlt,
                                                this.yTransformiertAlt,
                                                Einstellungen.ZellenRadiusGeben() * 2,
                                                Einstellungen.ZellenRadiusGeben() * 2
                                                    );
    }
    
    protected DarstellungBeweglichImpl(int x, int y)
    {
    	super(x, y);
        this.xAlt = x;
        this.yAlt = y;
        
        if(!anzeigeManager.koordinatenInPixel()) {
            this.xTransformiertAlt = Einstellungen.XKoordinateInPixel(this.xAlt);
            this.yTransformiertAlt = Einstellungen.YKoordinateInPixel(this.yAlt);
        } else {
            this.xTransformiertAlt = this.xAlt;
            this.yTransformiertAlt = this.yAlt;
        }
        this.altesUmgebendesRechteck = new Rectangle(
                                                this.xTransformiertAlt,
                                                this.yTransformiertAlt,
                                                Einstellungen.ZellenRadiusGeben() * 2,
                                                Einstellungen.ZellenRadiusGeben() * 2
    	                                            );
    }
    
    /**
     * Setzt zunaechst die Positionswerte X und Y alt und ruft danach die Methode
     * XYAktualisieren() auf. Diese setzt zunaechst die Werte der transformierten Koordinaten mithilfe der
     * Klasse Einstellungen auf die von X und Y transformierten Koordinaten. Am Ende wird der
     * AnzeigeManager aufgerufen, um die Bewegung neu zu zeichnen.
     */
    public void PositionXSetzen(int xNeu) {
    	// The current position becomes the old one before it is overwritten. Moving from (2, 3)
    	// with PositionXSetzen(4) leaves xAlt 2, yAlt 3 and position (4, 3), and
    	// SchluesselAltGeben then gives "2:3".
    	xAlt = positionX;
    	yAlt = positionY;
    	positionX = xNeu;
        XYAktualisieren();
    }

    /**
     * Each call replaces the old position, so setting X to 4 and then Y to 5, starting from (2,
     * 3), leaves (4, 3) as the old position rather than (2, 3).
     */
    public void PositionYSetzen(int yNeu) {
    	xAlt = positionX;
    	yAlt = positionY;
    	positionY = yNeu;
        XYAktualisieren();
    }
    
    /**
     * Hilfsmethode - siehe Methodenbeschreibung zu den Methoden PositionXSetzen() und PositionYSetzen()
     */
    protected void XYAktualisieren()
    {
        // The new and the old logical positions are converted in the same mode, so both rectangles
        // stay in one coordinate system.
        if(!anzeigeManager.koordinatenInPixel()) {
            xTransformiert = Einstellungen.XKoordinateInPixel(positionX);
            yTransformiert = Einstellungen.YKoordinateInPixel(positionY);
            xTransformiertAlt = Einstellungen.XKoordinateInPixel(xAlt);
            yTransformiertAlt = Einstellungen.YKoordinateInPixel(yAlt);
        } else {
            xTransformiert = positionX;
            yTransformiert = positionY;
            xTransformiertAlt = xAlt;
            yTransformiertAlt = yAlt;
        }
        // Only the locations move; the size set in the constructor is kept. BewegungNeuZeichnen is
        // called after both rectangles are updated, so it can read the old and the new area.
        this.umgebendesRechteck.setLocation(xTransformiert, yTransformiert);
        this.altesUmgebendesRechteck.setLocation(xTransformiertAlt, yTransformiertAlt);
        this.anzeigeManager.BewegungNeuZeichnen(this);
    }
    
    /* (non-Javadoc)
     * @see backend.darstellungen.DarstellungBeweglich#AltesUmgebendesRechteck()
     */
    @Override
    public Rectangle AltesUmgebendesRechteck() {
        // Returns the field itself, so later moves change the rectangle a caller holds.
        return this.altesUmgebendesRechteck;
    }
    
    /* (non-Javadoc)
     * @see backend.darstellungen.DarstellungBeweglich#SchluesselAltGeben()
     */
    @Override
    public String SchluesselAltGeben() {
        return xAlt + ":" + yAlt;
    }
    
    /*
     * (non-Javadoc)
     * Fuehrt notwendige Zeichenaktionen, die bei jeder Subklasse anfallen durch.
     */
    @Override
    public void Zeichnen(Graphics g) {
        super.Zeichnen(g);
    }
    
    /**
     * Redraws through Aktualisieren, which is the plain NeuZeichnen of the display manager,
     * because the position does not change here.
     */
    public void BewegtSichSetzen(boolean b) {
    	bewegtSich = b;
    	super.Aktualisieren();
    }
    
    public boolean BewegtSichGeben() {
    	return bewegtSich;
    }
    
    /**
     * Diese Methode bringt die Figuren zum Bewegen.
     * 
     * Ein BewegungsThread sorgt dafuer, dass, sofern er durch Parameter 'b'
     * eingeschaltet wird, der Wert von 'bewegtSich' regelmaessig wechselt.
     */
    public void Bewegen(boolean b) {
    	// Only the first call creates and starts the thread; later calls reuse it and just switch
    	// its run flag.
    	if(beweger == null) {
    		beweger = new BewegungsThread(this);
    		beweger.start();
    	}
    	// Setting bewegtSich directly means that stopping with false leaves the figure in the
    	// not-moving state, not in whichever phase the thread last set.
    	bewegtSich = b;
    	beweger.RunSetzen(b);
    }
    
    /**
     * BewegungsThread reads this on every loop pass. objektLebt is volatile, so a change made from
     * another thread becomes visible there.
     */
    boolean objektLebtGeben() {
    	return objektLebt;
    }
    
    @Override
    public void objektBeendetSetzen() {
    	// The thread checks this flag only after its current sleep, so it may toggle the figure
    	// once more, up to 150 ms later, before it exits.
    	objektLebt = false;
    }
}
