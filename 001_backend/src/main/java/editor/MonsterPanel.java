/*
 * Paints the monster tool tile over the shared red or gray selection background, with a green
 * MonsterFigur fitted in an 80 pixel box and a caption.
 */
package editor;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

public class MonsterPanel extends ToolPanel{
		
	public void paint(Graphics g) {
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
		
	  g2.setColor(Color.GREEN);
	  // A new figure is built on every paint.
	  MonsterFigur monster = new MonsterFigur(20,20,80,80);
	  g2.draw(monster);
	  g2.fill(monster);
	  
	  g2.setColor(Color.BLACK);
	  g2.drawString("Monster setzen", 20, 135);
	}
}
