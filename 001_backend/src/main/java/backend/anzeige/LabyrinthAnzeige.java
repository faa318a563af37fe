package backend.anzeige;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.Image;

/**
 * Double-buffered canvas. Drawing goes into imageGraphics, and paint only copies the finished
 * image onto the screen.
 */
public class LabyrinthAnzeige extends Canvas
{
	// fuer das double buffering, Grafikdarstellung 
	private Image offlineImage;
	private Graphics imageGraphics;
	private Dimension dimension;
	private GridBagConstraints gBagConstraints;
	
	// Konstruktor
	public LabyrinthAnzeige()
	{
		gBagConstraints= new GridBagConstraints();
		
		// Abmessungen des Fensters und Hintergrundfarbe setzen
		int groesse = Einstellungen.AnzeigeGroesseGeben()+1;
		dimension = new Dimension(groesse, groesse);
		setPreferredSize(dimension);
		setBackground (Color.gray.brighter());
		gBagConstraints.gridx=0;
		gBagConstraints.gridy=0;
	}
    
	// Zeichenmethode, uebertraegt das Hintergrundbild auf die Komponente
	public void paint(Graphics g)
	{
		g.drawImage(offlineImage, 0, 0, this);
	}
    
	// ruft paint direkt auf, ohne den Hintergrund vorher zu loeschen
	public void update(Graphics g)
	{
		// Skipping the default update avoids clearing the background before the copy, so the image
		// does not flicker.
		paint(g);
	}
    
	void OfflineImageErzeugen()
	{
		// The image is created only once, at the size fixed in the constructor. createImage gives
		// null while the canvas is not displayable; offlineImage then stays null and a later call
		// tries again.
		if (offlineImage == null)
		{
			// dieses Bild wird direkt im Hintergrund erzeugt.
			offlineImage = createImage(dimension.width, dimension.height);
			// der Grafikbereich dieses Bildes wird in der Variablen imageGraphics gespeichert
            imageGraphics = (offlineImage != null) ? offlineImage.getGraphics() : null;
            
            if((offlineImage==null) || (imageGraphics==null))
            {
                System.out.println("fehlgeschlagen! "+offlineImage);
            }
        }
     }
     
     Image OfflineImageGeben()
     {
        return offlineImage;
    }
    
    /**
     * Null until OfflineImageErzeugen has succeeded.
     */
    Graphics ImageGraphicsGeben()
    {
        return imageGraphics;
    }
    
    GridBagConstraints GridBagConstraintsGeben()
    {
        return gBagConstraints;
    }
}
