/*
 * Builds and draws a monster figure as one java.awt.geom.Area placed inside a single grid cell.
 * The figure is made of a half-ellipse head, a rectangular body, two eye holes with pupils and two
 * triangular feet. It is rebuilt from the current transformed position, size, walking flag and
 * gaze direction on every Zeichnen call, then handed to the inherited drawing through the
 * darstellung field. GroesseSetzen stores the width and height, plus the insets that centre the
 * figure in the cell diameter. The constructor sizes the monster before building the figure and
 * registering it with the display manager.
 */
import backend.anzeige.Einstellungen;

import java.awt.Graphics;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class MonsterDarstellungImpl extends DarstellungBeweglichImpl
{
	/**
	 * Width and height in pixels, set only through GroesseSetzen; every shape in FigurErstellen is
	 * a fraction of these two values.
	 */
	public float 							breite;
	public float							hoehe;
	/**
	 * Offsets that centre the figure in the cell: half of what the cell diameter leaves after
	 * subtracting the width or height.
	 */
	public float							insetX;
	public float							insetY;
	
	/**
	 * One Area object is kept and reset on each rebuild, so this field always holds the latest
	 * shape.
	 */
	public Area								figur			= new Area();
	public char								blickRichtung	= 'W';		// {N,S,O,W} (Nord, Süd, Ost, West)
	
	public MonsterDarstellungImpl(int x, int y)
	{
		super(x, y);
		// With a cell radius of 20 the diameter is 40, so the side is 38 and both insets become
		// (40 - 38) / 2 = 1. The size must be set before FigurErstellen, because every shape
		// depends on breite, hoehe and the insets.
		GroesseSetzen(Einstellungen.ZellenRadiusGeben() * 2 - 2);
		FigurErstellen();
		anzeigeManager.MonsterDarstellungHinzufuegen(this);
	}

	public void Zeichnen(Graphics g)
	{
		// The figure is rebuilt on every draw, so a changed position, walking state or gaze
		// appears without a separate update. darstellung must be assigned before the superclass
		// draws it.
		FigurErstellen();
		darstellung = figur;
		super.Zeichnen(g);
	}

	private void FigurErstellen()
	{
		// Clears the previous outline; without this the new parts would be united with the shape
		// at the old position.
		figur.reset();

		// The head is the upper half (0 to 180 degrees) of an ellipse spanning the full width and
		// half the height. Its flat edge therefore lies at a quarter of the height, exactly where
		// the body rectangle begins.
		Arc2D kopf = new Arc2D.Double(xTransformiert + insetX, yTransformiert + insetY,
				breite, hoehe / 2f, 0, 180d, Arc2D.OPEN);
		// Eyes are ellipses one sixth of the width and height, placed a sixth of the height down.
		// The left eye starts at a quarter of the width and the right at seven twelfths, so with
		// width 38 they span 9.5 to 15.8 and 22.2 to 28.5 from the inset.
		Ellipse2D augeLinks = new Ellipse2D.Double(xTransformiert + insetX + breite / 4f,
				yTransformiert + insetY + hoehe / 6f, breite / 6f, hoehe / 6f);
		Ellipse2D augeRechts = new Ellipse2D.Double(xTransformiert + insetX + 7f * breite / 12f,
				yTransformiert + insetY + hoehe / 6f, breite / 6f, hoehe / 6f);
		Ellipse2D pupilleLinks = PupilleLinksErstellen();
		Ellipse2D pupilleRechts = PupilleRechtsErstellen();
		// The body runs from a quarter to three quarters of the height, which leaves the lowest
		// quarter for the feet.
		Rectangle2D rumpf = new Rectangle2D.Double(xTransformiert + insetX,
				yTransformiert + insetY + hoehe / 4f, breite, hoehe / 2f);
		float x3Links, x3Rechts;
		// While moving, the foot tips point inward to a third and two thirds of the width; while
		// standing, they sit under the outer edges. This makes the feet change shape between
		// frames.
		if (bewegtSich)
		{
			x3Links = xTransformiert + insetX + breite / 3f;
			x3Rechts = xTransformiert + insetX + 2f * breite / 3f;
		} else
		{
			x3Links = xTransformiert + insetX;
			x3Rechts = xTransformiert + insetX + breite;
		}
		GeneralPath linkerFuss = new GeneralPath();
		
		// Each foot is a triangle. Its top edge runs along the body's lower edge over an outer
		// third of the width, and its tip reaches the bottom of the figure.
		linkerFuss.moveTo(xTransformiert + insetX, yTransformiert + insetY + hoehe / 4f + hoehe
				/ 2f);
		linkerFuss.lineTo(xTransformiert + insetX + breite / 3f, yTransformiert + insetY + hoehe
				/ 4f + hoehe / 2f);
		linkerFuss.lineTo(x3Links, yTransformiert + insetY + hoehe); // bei x3 je
		// nachdem ob
		// Monster
		// grade "watschelt" oder steht
		linkerFuss.closePath();

		GeneralPath rechterFuss = new GeneralPath();
		rechterFuss.moveTo(xTransformiert + insetX + 2f * breite / 3f, yTransformiert + insetY + hoehe / 4f
				+ hoehe / 2f);
		rechterFuss.lineTo(xTransformiert + insetX + breite, yTransformiert + insetY + hoehe / 4f + hoehe
				/ 2f);
		rechterFuss.lineTo(x3Rechts, yTransformiert + insetY + hoehe);
		rechterFuss.closePath();
		
		Area augeRechtsArea = new Area(augeRechts);
		Area augeLinksArea = new Area(augeLinks);
		Area pupilleLinksArea = new Area(pupilleLinks);
		Area pupilleRechtsArea = new Area(pupilleRechts);
		Area rumpfArea = new Area(rumpf);
		Area kopfArea = new Area(kopf);
		Area linkerFussArea = new Area(linkerFuss);
		Area rechterFussArea = new Area(rechterFuss);
		
		// Order matters. Eyes are subtracted after head and body are united, so they become holes.
		// Pupils are added afterwards, so they sit inside those holes; subtracting after adding
		// would erase them.
		figur.add(kopfArea);
		figur.add(rumpfArea);
		figur.subtract(augeLinksArea);
		figur.subtract(augeRechtsArea);
		figur.add(pupilleLinksArea);
		figur.add(pupilleRechtsArea);
		figur.add(linkerFussArea);
		figur.add(rechterFussArea);
	}
	
	/**
	 * The pupil is 2/24 of the size, inside an eye 4/24 wide. Horizontally, W keeps it at the
	 * eye's left edge, N and S centre it (offset 1/24) and O pushes it right (offset 2/24).
	 * Vertically, N puts it at the top, W and O in the middle and S at the bottom.
	 */
	private Ellipse2D PupilleLinksErstellen()
	{
		switch(this.blickRichtung)
		{
			case 'N':
				return	new Ellipse2D.Double(xTransformiert + insetX + breite / 4f + breite / 24f,
						yTransformiert + insetY + hoehe / 6f, breite*2F / 24f, hoehe*2F / 24f);
			case 'O':
				return	new Ellipse2D.Double(xTransformiert + insetX + breite / 4f + breite * 2F / 24f ,
						yTransformiert + insetY + hoehe / 6f + hoehe / 24f, breite*2F / 24f, hoehe*2F / 24f);
			case 'S':
				return	new Ellipse2D.Double(xTransformiert + insetX + breite / 4f + breite / 24f,
						yTransformiert + insetY + hoehe / 6f + hoehe * 2F / 24f, breite*2F / 24f, hoehe*2F / 24f);
			case 'W':
				return	new Ellipse2D.Double(xTransformiert + insetX + breite / 4F,
						yTransformiert + insetY + hoehe / 6F + hoehe / 24F, breite*2F / 24F, hoehe*2F / 24F);
		}
		return null;
	}
	
	/**
	 * Same placement rules as the left pupil, but measured from the right eye at seven twelfths of
	 * the width.
	 */
	private Ellipse2D PupilleRechtsErstellen()
	{
		switch(this.blickRichtung)
		{
			case 'N':
				return	new Ellipse2D.Double(xTransformiert + insetX + 7F * breite / 12f + breite / 24f,
						yTransformiert + insetY + hoehe / 6f, breite*2F / 24f, hoehe*2F / 24f);
			case 'O':
				return	new Ellipse2D.Double(xTransformiert + insetX + 7F * breite / 12F + breite * 2f / 24F,
						yTransformiert + insetY + hoehe / 6f + hoehe / 24f, breite*2F / 24f, hoehe*2F / 24f);
			case 'S':
				return	new Ellipse2D.Double(xTransformiert + insetX + 7F * breite / 12f + breite / 24f,
						yTransformiert + insetY + hoehe / 6f + hoehe * 2F / 24f, breite*2F / 24f, hoehe*2F / 24f);
			case 'W':
				return	new Ellipse2D.Double(xTransformiert + insetX + 7F * breite / 12F,
						yTransformiert + insetY + hoehe / 6f + hoehe / 24F, breite*2F / 24F, hoehe*2F / 24F);
		}
		return null;
	}

	/**
	 * The pupils follow the new direction the next time FigurErstellen runs, which happens on the
	 * next Zeichnen.
	 */
	public void BlickRichtungSetzen(char blickrichtungNeu)
	{
		blickRichtung = blickrichtungNeu;
		Aktualisieren();
	}

	public char BlickRichtungGeben()
	{
		return blickRichtung;
	}
	/**
	 * Monster haben keine feste Größe, sondern werden erst nach ihrer Erstellung
	 * auf ein bestimmtes Maß gebracht.
	 * @param seitenlaenge
	 * 		Länge der Seite des quadratischen Monsters
	 */
	public void GroesseSetzen(int seitenlaenge)
	{
		// Accepts sides from 0 up to the diameter minus one. Any other value leaves size and
		// insets unchanged and only prints an error.
		if(seitenlaenge >= 0 &&  seitenlaenge < 2 * Einstellungen.ZellenRadiusGeben())
		{
			this.hoehe = seitenlaenge;
			this.breite = seitenlaenge;
			
			insetX = (2 * Einstellungen.ZellenRadiusGeben() - breite) / 2;
			insetY= (2 * Einstellungen.ZellenRadiusGeben() - hoehe) / 2;
			
			Aktualisieren();
		}
		else
		{
			System.err.println("Die Seitenlaenge der Monster muss größer als Null und kleiner als " +
					"der Zelldurchmesser:" + Einstellungen.ZellenRadiusGeben() * 2 + " sein!");
		}
	}
	/**
	 * Monster haben keine feste Größe, sondern werden erst nach ihrer Erstellung
	 * auf ein bestimmtes Maß gebracht. 
	 * @param breiteNeu
	 * 		Breite des Monsters
	 * @param hoeheNeu
	 * 		Höhe des Monsters
	 */
	public void GroesseSetzen(int breiteNeu, int hoeheNeu)
	{
		// Each dimension is checked separately against the diameter, and one failing value rejects
		// both. In a 40-pixel cell, width 30 and height 20 give insetX 5 and insetY 10.
		if(hoeheNeu >= 0 && breiteNeu >= 0 &&
		   hoeheNeu < 2 *  Einstellungen.ZellenRadiusGeben() &&
		   breiteNeu < 2 * Einstellungen.ZellenRadiusGeben())
		{
			this.hoehe = hoeheNeu;
			this.breite = breiteNeu;
			
			insetX = (2 * Einstellungen.ZellenRadiusGeben() - breite) / 2;
			insetY = (2 * Einstellungen.ZellenRadiusGeben() - hoehe) / 2;
			
			Aktualisieren();
		}
		else System.err.println("Die H\u00f6he/Breite der Monster muss größer als Null und kleiner als der" +
					"Zellendurchmesser:" + Einstellungen.ZellenRadiusGeben() * 2 + " sein!");
	}
	
	/**
	 * Type code 'M'; the cell display in ZellDarstellungImpl returns 'Z'.
	 */
	public char TypGeben()
	{
		return 'M';
	}
}
