/*
 * Builds a monster outline as one Area in the constructor: a half-ellipse head and a rectangular
 * body are joined, eye holes are cut out, pupils are added back inside them, and two triangular
 * feet are added below. Every coordinate derives from the stored position and box size with
 * integer division.
 */
package editor;

import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

/**
 * Figur für ein Monster
 *
 */
public class MonsterFigur extends Area {
	
	private int xPosition;
	private int yPosition;
	private int breite;
	private int hoehe;

	public MonsterFigur(int x, int y, int breite, int hoehe) {
		xPosition = x;
		yPosition = y;
		this.breite = breite;
		this.hoehe = hoehe;
		
		monsterErstellen();
	}
	
	public void monsterErstellen(){
		// The arc's ellipse is hoehe/2 tall, so its upper half fills the top quarter of the box;
		// for hoehe 80 the head spans y offsets 0 to 20 and the body 20 to 60.
		Arc2D kopf = new Arc2D.Double(xPosition, yPosition, breite, hoehe/2, 0, 180, Arc2D.OPEN);
		
		// For an 80 by 80 box the eyes sit at x offsets 20 and 46, y offset 13, each 13 wide and
		// 13 high.
		Ellipse2D augeLinks = new Ellipse2D.Double(xPosition + breite/4, yPosition + hoehe/6, breite/6, hoehe/6);
		Ellipse2D augeRechts = new Ellipse2D.Double(xPosition + (7*breite)/12, yPosition + hoehe/6, breite/6, hoehe/6);
		
		Ellipse2D pupilleLinks = new Ellipse2D.Double(xPosition + breite/4, yPosition + hoehe/6+hoehe/24, breite*2/24, hoehe*2/24);
		Ellipse2D pupilleRechts = new Ellipse2D.Double(xPosition + (7*breite)/12, yPosition + hoehe/6+hoehe/24, breite*2/24, hoehe*2/24);
		
		Rectangle2D rumpf = new Rectangle2D.Double(xPosition, yPosition + hoehe/4, breite, hoehe/2);
		
		GeneralPath linkerFuss = new GeneralPath();
		// Each foot is a triangle from the body's bottom edge down to a bottom corner of the box.
		linkerFuss.moveTo(xPosition, yPosition + hoehe/4 + hoehe/2);
		linkerFuss.lineTo(xPosition + breite/3, yPosition + hoehe/4 + hoehe/2);
		linkerFuss.lineTo(xPosition, yPosition + hoehe);
		linkerFuss.closePath();
		
		
		GeneralPath rechterFuss = new GeneralPath();
		rechterFuss.moveTo(xPosition + (2*breite)/3, yPosition + hoehe/4 + hoehe/2);
		rechterFuss.lineTo(xPosition + breite, yPosition + hoehe/4 + hoehe/2);
		rechterFuss.lineTo(xPosition + breite, yPosition + hoehe);
		rechterFuss.closePath();
		
		
		Area augeRechtsArea = new Area(augeRechts);
		Area augeLinksArea = new Area(augeLinks);
		
		Area pupilleLinksArea = new Area(pupilleLinks);
		Area pupilleRechtsArea = new Area(pupilleRechts);
		
		Area rumpfArea = new Area(rumpf);
		Area kopfArea = new Area(kopf);
		
		Area linkerFussArea = new Area(linkerFuss);
		Area rechterFussArea = new Area(rechterFuss);
		
		//kopf joinen
		this.add(kopfArea);
		
		this.add(rumpfArea);
		
		// Subtracting the eyes before adding the pupils leaves a ring around each pupil; in the
		// reverse order the pupils would be cut away.
		this.subtract(augeLinksArea);
		this.subtract(augeRechtsArea);
		
		this.add(pupilleLinksArea);
		this.add(pupilleRechtsArea);
		
		this.add(linkerFussArea);
		this.add(rechterFussArea);
		
	}
}
