/**
 * Holds the arc settings and owns the window that shows them, so creating an instance opens the
 * window. Each accepted setter stores its value and requests a repaint. A rejected radius or arc
 * type only prints a message.
 */
public class KREISFORM { 
	int radius;
	int startWinkel;
	int bogenWinkel;
	int bogenArt=2;
	String farbe="Gelb";
	Anzeige anzeige; 
	
	public KREISFORM(){
		radius=25; 
		startWinkel=0;
		bogenWinkel=360;
		// Overrides the field initialiser 2, so a new shape starts as an open arc.
		bogenArt=0;
		anzeige = new Anzeige(this);
	}

	public void RadiusSetzen(int radius) {
		if(radius>=0) {
			this.radius=radius; 
			anzeige.repaint();
		}else {
			 System.out.println("Der Radius muss gr?er als null sein!");
		}
	}
	
	public void StartWinkelSetzen(int winkel) {
		startWinkel=winkel; 
		anzeige.repaint();
	}
	
	public void BogenWinkelSetzen(int winkel) {
		bogenWinkel=winkel; 
		anzeige.repaint();
	}

	public void BogenArtSetzen(int bogenArt) {
		// The values 0, 1 and 2 are Arc2D OPEN, CHORD and PIE.
		if(bogenArt==0 || bogenArt==1 || bogenArt==2) {
			this.bogenArt=bogenArt;
			anzeige.repaint();
		}else {
			System.out.println("F?r Bogenart nur 0, 1 oder 2 eingeben!");
		}
	}
	
	public void FarbeSetzen(String farbe) {
		this.farbe=farbe;
		anzeige.repaint();
	}
}
