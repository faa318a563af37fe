/*
 * Side panel showing a score heading, the score, lives and level as four labels in one
 * GridBagLayout column, positioned by the Anzeige superclass from the window and x, y. Setters
 * swap one label's text and repaint it, and the colour setters restyle all four labels or the
 * background.
 */
package backend.anzeige;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;

public class InfoAnzeige extends Anzeige
{
	// Anzeigeobjekte
	private JLabel punkteStand1_Label, punkte1_Label;
	private JLabel leben1_Label, level_Label;
	// Anordnungsregeln
	private GridBagConstraints c;
	
	public InfoAnzeige(AnzeigeFenster fenster, int x, int y)
	{
		super(fenster, x, y);
		
		// Anzeigeobjekte erzeugen
		punkteStand1_Label = new InfoAnzeigeLabel("Punkte", 40);
		punkte1_Label = new InfoAnzeigeLabel("0", 40);
		leben1_Label = new InfoAnzeigeLabel("Leben 0", 20);
		level_Label = new InfoAnzeigeLabel("Level 0", 20);
		
		//Anordnung der Anzeigeobjekte:
		this.setLayout(new GridBagLayout());
		c = new GridBagConstraints();
		// Weight 1.0 stays set for every row, so spare height is split evenly between the four
		// rows.
		c.weighty=1.0;
		//1.Reihe PUNKTE:
		c.anchor=GridBagConstraints.SOUTH;
		c.gridx=0;
		c.gridy=0;
		this.add(punkteStand1_Label,c);
		
		//2.Reihe Punktestand:
		c.anchor = GridBagConstraints.NORTH;
		c.gridx=0; c.gridy=1;
		this.add(punkte1_Label,c);
		// 3.Zeile Leben:
		c.fill = GridBagConstraints.VERTICAL;
		c.anchor = GridBagConstraints.CENTER;
		c.gridx = 0;
		c.gridy = 2;
		this.add(leben1_Label,c);

		// 4. Zeile Level:
		c.gridx = 0;
		c.gridy = 3;
		this.add(level_Label, c);
		this.validate();
	}
    
    public void paintComponents(Graphics g)
    {
        super.paintComponents(g);
        this.validate();
    }

	public void PunkteSetzen(int neuePunktzahl)
	{
		punkte1_Label.setText(neuePunktzahl + "");
		punkte1_Label.repaint();
	}
	
	public void LebenSetzen(int neueAnzahl)
	{
		leben1_Label.setText("Leben "+neueAnzahl);
		leben1_Label.repaint();
	}
	
	public void LevelSetzen(int neuesLevel)
	{
		level_Label.setText("Level "+neuesLevel);
		level_Label.repaint();
	}
    
	public void SchriftFarbeSetzen(Color neueFarbe)
	{
		punkteStand1_Label.setForeground(neueFarbe);
		punkte1_Label.setForeground(neueFarbe);
		leben1_Label.setForeground(neueFarbe);
		level_Label.setForeground(neueFarbe);
		
		repaint();
	}
	
	public void HintergrundFarbeSetzen(Color neueFarbe)
	{
		
		this.setBackground(neueFarbe);
        repaint();
	}
}
