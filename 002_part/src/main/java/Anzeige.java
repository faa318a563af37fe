/*
 * Draws a filled arc with a black outline in its own window, using the fields of a KREISFORM. The
 * fields are read again on every paint, so each repaint triggered by a setter shows the current
 * values.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Arc2D;

import javax.swing.JFrame;
import javax.swing.JPanel;

class Anzeige extends JPanel {
	KREISFORM kreisform;
	Arc2D.Double pacForm = new Arc2D.Double();
	JFrame fenster;
	
	Anzeige(KREISFORM kreisform) {
		this.kreisform = kreisform;
		this.setSize(new Dimension(600, 400));
		this.setVisible(true);
		fenster = new JFrame("Kreisform Demo");
		fenster.setSize(600, 400);
		fenster.add(this);
		fenster.setVisible(true); // Fenster sichtbar machen
		// Closing the window releases only this frame and does not end the program.
		fenster.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		this.repaint();
	}

	@Override
	public void paint(Graphics g) {
		super.paint(g);
		Graphics2D g2 = (Graphics2D) g;
		g.clearRect(0, 0, getWidth(), getHeight());
		// The radius value serves as both width and height of the bounding box at (1,1), so radius
		// 25 gives a 25x25 box. Angles are in degrees.
		pacForm.setArc(1, 1, kreisform.radius, kreisform.radius, kreisform.startWinkel, kreisform.bogenWinkel,
				kreisform.bogenArt);
		g2.setColor(FARBE.FarbeHolen(kreisform.farbe));
		g2.fill(pacForm);
		g2.setColor(Color.BLACK);
		g2.draw(pacForm);
		g2.draw(getBounds());
	}
}
