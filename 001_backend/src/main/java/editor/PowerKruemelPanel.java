/*
 * Paints the power crumb tool tile: a red or gray background by selection state, a centered white
 * circle and a caption.
 */
package editor;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

public class PowerKruemelPanel extends ToolPanel{

	public void paint(Graphics g){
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
	  
	  // A 40 pixel circle at 40,40 sits in the middle of the 120 pixel square.
	  KruemelFigur powerKruemel = new KruemelFigur(40,40,40,40);
	  g2.setColor(Color.WHITE);
	  g2.fill(powerKruemel);
	  
	  g2.setColor(Color.BLACK);
	  g2.drawString("Powerkrümel setzen/löschen", 0, 135);
	}
}
