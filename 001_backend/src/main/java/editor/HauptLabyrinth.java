package editor;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Rectangle2D;

/**
 * Canvas that draws the level into an off-screen image and shows that image when painting. Clicks
 * are turned into cell coordinates for the EditorManager.
 */
public class HauptLabyrinth extends Canvas implements MouseListener {

	private Shape zeichenObjekt;                  //das Leveldesignobjekt das gezeichnet werden soll
	private EditorManager editorManager;
	private Image offlineImage;                   //das Offlineimage
	private Color fuellFarbe;											//Die Farbe des Objektes
	private Color randFarbe;											//Die Randfarbe des Objektes
	private int zellenAnzahl;                     //Zellen an einer Achse
	private int zellSeitenlaenge;		              //Seitenlaenge einer Zelle in Pixeln
	
	/**
	 * zellenAnzahl must be at least 1, or the division throws ArithmeticException. The cell size
	 * is rounded down, so with 7 cells each is 85 px and 595 of the 600 px are used.
	 */
	public HauptLabyrinth(EditorManager manager, int zellenAnzahl) {
		addMouseListener(this);
		editorManager = manager;
		this.zellenAnzahl = zellenAnzahl;
		zellSeitenlaenge =  600/this.zellenAnzahl;
	}
	
	/**
	 * Ein anderer Level wird erzeugt und soll gezeichnet werden
	 * @param zellenAnzahl   Die Anzahl der Zellen an einer Seite
	 */
	public void neuerLevel(int zellenAnzahl){
		this.zellenAnzahl = zellenAnzahl;
		zellSeitenlaenge =  600/this.zellenAnzahl;
		repaint();
	}
	
	/**
	 * zeichnet eine leere Zelle, auf der ein beliebiges Spielobjekt platziert werden kann
	 * @param x			x-Position in Feldern
	 * @param y			y-Position in Feldern
	 */
	public void leereZelleZeichnen(int x, int y){
		zeichenObjekt = new Rectangle2D.Double(x*zellSeitenlaenge, y*zellSeitenlaenge,zellSeitenlaenge, zellSeitenlaenge);
		
		//Farbe festlegen
		fuellFarbe = Color.LIGHT_GRAY;
		randFarbe = Color.BLACK;
		// The image is created lazily because createImage needs the canvas to be displayable and
		// sized.
		if(offlineImage == null)
			offlineImage = createImage(getSize().width, getSize().height);
		Zeichnen(offlineImage.getGraphics(), x, y, 1);
	}
	
	/**
	 * zeichnet einen Krümel in angegebenem Feld
	 * @param x
	 * @param y
	 */
	public void kruemelZeichnen(int x, int y){
		// This must come first: it clears the cell and creates offlineImage, which is used a few
		// lines below without a null check.
		leereZelleZeichnen(x, y);
		
	  // The crumb is centred in the cell. With a 30 px cell it is 3 px wide and starts 15 - 1 = 14
	  // px into the cell.
	  int kruemelSeitenlaenge = zellSeitenlaenge/10;
	  zeichenObjekt = new KruemelFigur(x*zellSeitenlaenge + zellSeitenlaenge/2 - kruemelSeitenlaenge/2 ,
			  															y*zellSeitenlaenge + zellSeitenlaenge/2 - kruemelSeitenlaenge/2,
			  															kruemelSeitenlaenge, kruemelSeitenlaenge);
	  //Farbe festlegen
		fuellFarbe = Color.WHITE;
		randFarbe = Color.WHITE;

		Zeichnen(offlineImage.getGraphics(), x, y, 1);
		repaint();
	}
	
	/**
	 * zeichnet einen PowerKrümel in angegebenem Feld
	 * @param x
	 * @param y
	 */
	public void powerKruemelZeichnen(int x, int y){
		leereZelleZeichnen(x, y);
		
	  // This is a third of the cell, so with 30 px it is 10 px wide and starts 15 - 5 = 10 px in.
	  int kruemelSeitenlaenge = zellSeitenlaenge/3;
	  zeichenObjekt = new KruemelFigur(x*zellSeitenlaenge + zellSeitenlaenge/2 - kruemelSeitenlaenge/2 ,
	  															y*zellSeitenlaenge + zellSeitenlaenge/2 - kruemelSeitenlaenge/2,
	  															kruemelSeitenlaenge, kruemelSeitenlaenge);
	  //Farbe festlegen
		fuellFarbe = Color.WHITE;
		randFarbe = Color.WHITE;

		Zeichnen(offlineImage.getGraphics(), x, y, 1);
		repaint();
	}
	
	/**
	 * zeichnet eine Mauer, auf der kein anderes Spielobjekt platziert werden kann
	 * @param x
	 * @param y
	 */
	public void mauerZeichnen(int x, int y){
		int xPosition = x * zellSeitenlaenge;
		int yPosition = y * zellSeitenlaenge;
		
		zeichenObjekt = new Rectangle2D.Double(xPosition, yPosition,zellSeitenlaenge, zellSeitenlaenge);
		
		//Farbe festlegen
		fuellFarbe = Color.BLUE;
		randFarbe = Color.BLACK;
		if(offlineImage==null)
			offlineImage = createImage(getSize().width, getSize().height);
		Zeichnen(offlineImage.getGraphics(), x, y, 1);
		repaint();
	}
	
	/**
	 * zeichnet ein Monster in angegebenem Feld
	 * @param x
	 * @param y
	 * @param monsterNummer
	 */
	public void monsterZeichnen(int x, int y, int monsterNummer){
		int xPosition = x * zellSeitenlaenge;
		int yPosition = y * zellSeitenlaenge;
		
		// There is a 20% inset and the figure takes 60% of the cell. With 30 px it starts 6 px in
		// and is 18 px wide.
		zeichenObjekt = new MonsterFigur(x*zellSeitenlaenge + zellSeitenlaenge*20/100 ,
			  															y*zellSeitenlaenge + zellSeitenlaenge*20/100,
			  															zellSeitenlaenge*60/100, zellSeitenlaenge*60/100);
		
		//Farbe festlegen
	  fuellFarbe = Color.GREEN;
	  randFarbe = Color.GREEN;

	  if(offlineImage==null)
	  	offlineImage = createImage(getSize().width, getSize().height);
	  // Pixel positions are passed here because Zeichnen places the number label in pixels. Calls
	  // that pass cell indexes use number 1, so no label is drawn for them.
	  Zeichnen(offlineImage.getGraphics(), xPosition, yPosition, monsterNummer);
	  repaint();
	}
	
	/**
	 * zeichnet Mampfi in angegebenem Feld
	 * @param x
	 * @param y
	 * @param mampfiNummer
	 */
	public void mampfiZeichnen(int x, int y, int mampfiNummer){
		int xPosition = x * zellSeitenlaenge;
		int yPosition = y * zellSeitenlaenge;
		
		zeichenObjekt = new MampfiFigur(x*zellSeitenlaenge + zellSeitenlaenge*20/100 ,
															y*zellSeitenlaenge + zellSeitenlaenge*20/100,
															zellSeitenlaenge*60/100, zellSeitenlaenge*60/100);
		
		//Farbe festlegen
	  fuellFarbe = Color.YELLOW;
	  randFarbe = Color.YELLOW;
	
	  if(offlineImage==null)
	  	offlineImage = createImage(getSize().width, getSize().height);
	  Zeichnen(offlineImage.getGraphics(), xPosition, yPosition, mampfiNummer);
	  repaint();
	}
	
	/**
	 * alle Zeichenobjekte werden gelöscht
	 */
	public void LabyrinthLoeschen(){
		if(offlineImage==null)
			offlineImage = createImage(getSize().width, getSize().height);
		offlineImage.getGraphics().clearRect(0,0,getSize().width,getSize().height);
	  repaint();
	}
	

	  /**
	   * Draws zeichenObjekt with the current colours into OI and then disposes OI. Callers must
	   * therefore pass a Graphics they do not reuse, such as a fresh getGraphics().
	   */
	  public void Zeichnen(Graphics OI, int xPosition, int yPosition, int objektNummer){
	  	Graphics2D g2 = (Graphics2D) OI;
	  	
	  	g2.setRenderingHint(
	  			RenderingHints.KEY_ANTIALIASING,
	  			RenderingHints.VALUE_ANTIALIAS_ON);
	  	
			g2.setColor(fuellFarbe);
			g2.fill(zeichenObjekt);

			g2.setColor(randFarbe);
			g2.draw(zeichenObjekt);
			// Zählernummern ausgeben
			g2.setColor(Color.BLACK);
			// With a 30 px cell the font is 6 pt. A one-digit number shifts 6/3 = 2 px left of
			// centre, and two digits shift 4 px.
			int schriftgroesse = zellSeitenlaenge/5;
			Font myFont = new Font("Arial",Font.ITALIC, schriftgroesse);
			float verschiebungsFaktor =3.0f;
			if(objektNummer>9)
				verschiebungsFaktor= 1.5f;
			else
				verschiebungsFaktor= 3.0f;
			g2.setFont(myFont);
			// A count of 0 or 1 gets no label, so only stacked figures show a number.
			if(objektNummer>1) 
				g2.drawString(""+objektNummer, (float) xPosition+zellSeitenlaenge/2-schriftgroesse/verschiebungsFaktor,(float)yPosition+zellSeitenlaenge/2f +schriftgroesse/3);
			g2.dispose();
	  }
		
		@Override
	  public void update(Graphics g){
	    paint(g);
	  }
		
	  @Override
	  public void paint(Graphics g){    
	     g.drawImage(offlineImage , 0, 0, this);
	  }

		@Override
		public void mouseClicked(MouseEvent e) {
			// Button 1 is the left button. Any other button deletes. Pixel coordinates become cell
			// indexes, so x = 95 with 30 px cells is cell 3.
			if(e.getButton()==1) //linker Button
				editorManager.feldGeclickt(new Point(e.getX()/zellSeitenlaenge, e.getY()/zellSeitenlaenge));
			else //andere Buttons
				editorManager.feldLoeschen(new Point(e.getX()/zellSeitenlaenge,e.getY()/zellSeitenlaenge));
			
		}

		@Override
		public void mouseEntered(MouseEvent e) {
			
		}

		@Override
		public void mouseExited(MouseEvent e) {
			
		}

		@Override
		public void mousePressed(MouseEvent e) {
			
		}

		@Override
		public void mouseReleased(MouseEvent e) {
			
		}
	 
	}
