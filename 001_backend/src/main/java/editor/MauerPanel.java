/*
 * Paints the wall tool tile with the shared red or gray selection background, a raised blue square
 * and a caption.
 */
package editor;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class MauerPanel extends ToolPanel{
		
	public MauerPanel(){
		// Starts selected, so the wall tool is highlighted before any click.
		ausgewaehlt = true;
	}
	
	public void paint(Graphics g) {
		//grundfläche zeichnen
	  Graphics2D g2 = (Graphics2D) g;
  	
  	g2.setRenderingHint(
  			RenderingHints.KEY_ANTIALIASING,
  			RenderingHints.VALUE_ANTIALIAS_ON);
  	
  	if(ausgewaehlt){
  		g2.setColor(Color.RED);
  		g2.fillRect(0, 0, 120, 120);
  	}else{
  		g2.setColor(Color.GRAY);
  		g2.fillRect(0, 0, 120, 120);
  	}
  	
	  g2.setColor(Color.BLUE);
	  // Passing true draws the 3D edge raised.
	  g2.fill3DRect(20, 20, 80, 80, true);
	  
	  g2.setColor(Color.BLACK);
	  g2.drawString("Mauer setzen/löschen", 0, 135);
	}
	
}
