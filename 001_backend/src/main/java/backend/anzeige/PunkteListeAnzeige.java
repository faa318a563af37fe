package backend.anzeige;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Anzeigefenster fuer die zehn besten Spieler mit Name und Punktestand
 */
public class PunkteListeAnzeige
{
	//Fenster der Punkteliste:
	 private JFrame punkteListeFenster;
    
	//Eintraege der Punkteliste:
	private String [] namensListe;
	private int [] punkteListe;
	
	//Layout und Inhalt der Punkteliste:
	private JPanel eintraegePanel;
	private JLabel [] eintraegeNamen, eintraegePunkte;
    
    //Label fuer die Ueberschrift der Liste:
    private JLabel ueberschriftLabel;

    /**
     * The label arrays have exactly this many rows. Lists passed to Aktualisieren must not be
     * longer.
     */
    private static final int LISTENGROESSE = 10;

    /**
     * standardkonstruktor
     */
	public PunkteListeAnzeige()
	{
        // Default list: labels start empty, names are null and points are 0 until entries are set.
        this.punkteListeFenster = new JFrame();
		this.namensListe = new String[LISTENGROESSE];
		this.punkteListe = new int[LISTENGROESSE];
		
		this.eintraegeNamen = new JLabel[LISTENGROESSE];
		this.eintraegePunkte = new JLabel[LISTENGROESSE];
        
        this.ueberschriftLabel = new JLabel("Ergebnisse");
		
		punkteListeFenster.setTitle("Punkteliste");
		//Groesse und Position des Fensters der Punkteliste einstellen:
		punkteListeFenster.setLayout(null);
		punkteListeFenster.setSize(400, 540);
		// Closing only hides the window; the entries stay, and SichtbarMachen(true) shows it
		// again.
		punkteListeFenster.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
		
		//Groesse und Position der Ueberschrift einstellen:
		ueberschriftLabel = new JLabel("Ergebnisse");
        // Centres the 200 px heading in the 400 px frame: 400/2-100 = 100, so it spans x 100 to
        // 300.
        ueberschriftLabel.setBounds(punkteListeFenster.getSize().width/2-100, 40, 200, 20);
        punkteListeFenster.add(ueberschriftLabel);
        
		//Eintraege der Panels der Anzeige mit Namen und Punkten anlegen:
		eintraegePanel = new JPanel(new GridLayout(LISTENGROESSE,2,5,5));
		for(int i=0; i<LISTENGROESSE; i++)
		{
			eintraegeNamen[i] = new JLabel();
			eintraegePanel.add(eintraegeNamen[i]);
			eintraegePunkte[i] = new JLabel();
			eintraegePanel.add(eintraegePunkte[i]);
		}

		//Panel mit allen Eintraegen im Fenster platzieren:
		eintraegePanel.setBounds(50, 100, 400, 400);
		punkteListeFenster.add(eintraegePanel);
		
		//DIE LISTE ZUR ANZEIGE IM HAUPTFENSTER HINZUFÜGEN!
		AnzeigeFactory.AnzeigeErzeugen().punkteListeAnzeigeInitialisieren(this);
	}

	/**
	 * Konstruktor mit namens- und punkteliste
	 *
     * @param namensListeNeu	Namensliste
     * @param punkteListeNeu	Punkteliste
	 */
	public PunkteListeAnzeige(String [] namensListeNeu, int [] punkteListeNeu)
	{
	    // Same setup as the default constructor, but with the heading "Punkteliste" and entries
	    // filled from the arguments.
	    punkteListeFenster=new JFrame();
	    namensListe = new String[LISTENGROESSE];
	    punkteListe = new int[LISTENGROESSE];
	    eintraegeNamen = new JLabel[LISTENGROESSE];
	    eintraegePunkte = new JLabel[LISTENGROESSE];
	    
		//Groesse und Position des Fensters der Punkteliste einstellen:
		punkteListeFenster.setTitle("Punkteliste");
		punkteListeFenster.setLayout(null);
		punkteListeFenster.setSize(400, 540);
		punkteListeFenster.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
		
		//Groesse und Position der Ueberschrift einstellen:
		ueberschriftLabel = new JLabel("Punkteliste");
        ueberschriftLabel.setBounds(punkteListeFenster.getSize().width/2-100, 40, 200, 20);
        punkteListeFenster.add(ueberschriftLabel);
        
		//Eintraege der Panels der Anzeige mit Namen und Punkten anlegen:
		eintraegePanel = new JPanel(new GridLayout(LISTENGROESSE,2,5,5));
		for(int i=0; i<LISTENGROESSE; i++)
		{
			eintraegeNamen[i] = new JLabel();
			eintraegePanel.add(eintraegeNamen[i]);
			eintraegePunkte[i] = new JLabel();
			eintraegePanel.add(eintraegePunkte[i]);
		}
		
		//Panel mit allen Eintraegen im Fenster platzieren:
		eintraegePanel.setBounds(50, 100, 400, 400);
		punkteListeFenster.add(eintraegePanel);
        // Replaces the empty arrays created above with the given arrays.
        Aktualisieren(namensListeNeu, punkteListeNeu);
		
		//DIE LISTE ZUR ANZEIGE IM HAUPTFENSTER HINZUFÜGEN!
		AnzeigeFactory.AnzeigeErzeugen().punkteListeAnzeigeInitialisieren(this);
	}
	
    //Funktionen zum aktualisieren und ausgeben der Liste:
   
	/**
	 * zeigt Fenster an oder versteckt ihn
	 *
     * @param b		true, wenn Fenster angezeigt werden soll
	 */
	public void SichtbarMachen(boolean b)
	{
        punkteListeFenster.setVisible(b);
    }

	/**
	 * aktualisiert die Anzeige der Spieler und Punkte mit gegebenen Listen
	 *
	 * @param namensListeNeu Liste der neuen Namen
	 * @param punkteListeNeu Liste der Punkte
	 */
	public void Aktualisieren(String [] namensListeNeu, int [] punkteListeNeu)
	{
        // The arrays are kept by reference. Later changes by the caller show up here, and
        // EintragSetzen writes into the caller's arrays. A null array or one longer than
        // LISTENGROESSE throws in the loops. With shorter arrays the remaining labels keep their
        // old text.
        namensListe = namensListeNeu;
        punkteListe = punkteListeNeu;
        
        for(int i=0; i<namensListe.length; i++)
        {
            eintraegeNamen[i].setText(namensListe[i]);
        }

        for(int i=0; i<punkteListe.length; i++)
        {
            eintraegePunkte[i].setText(punkteListe[i]+"");
        }
        
        //Warnung bei Unstimmigkeiten in der eintragliste anzeigen:
        if(namensListe.length!=punkteListe.length)
        {
            System.out.println("Vorsicht: Die Anzahl der Eintraege in der Namensliste (" + namensListe.length + ")" + " und in der Punkteliste (" + punkteListe.length + ") stimmen nicht ueberein!");
        }
        
        // Every update enables the score list menu item in the main window.
        AnzeigeFactory.AnzeigeFensterGeben().mItem_PunkteListeAktivieren();
    }

	/**
	 * setzt einen Eintrag in der Liste
	 *
     * @param position			Pos. in der Liste
     * @param name				Spielername
     * @param punktestand		Anzahl der Punkte
	 */
	public void EintragSetzen(int position, String name, int punktestand)
	{
        // Valid positions follow the current length of punkteListe, which Aktualisieren may have
        // changed from LISTENGROESSE.
        if(position>=0 && position<punkteListe.length)
        {
            namensListe[position]=name;
            punkteListe[position]=punktestand;
            AnzeigeEintragAktualisieren(position);
            //Menuepunkt der Punkteliste im Hauptfenster aktivieren:
            AnzeigeFactory.AnzeigeFensterGeben().mItem_PunkteListeAktivieren();
        }
        else
        {
            System.out.println("Der Wert der Variablen position beim Aufruf der Methode EintragSetzen muss zwischen 0 und 9 liegen!");
        }
    }

	/**
	 * aktualisiert einen bestimmten eintrag in der anzeige
	 *
     * @param position		position des eintrags
	 */
	public void AnzeigeEintragAktualisieren(int position)
	{
        //Aktualisiere den anzuzeigenden Namen in der eintragliste:
        eintraegeNamen[position].setText(namensListe[position]);
        //Aktualisiere die anzuzeigenden Punkte in der eintragliste:
        eintraegePunkte[position].setText(punkteListe[position]+"");
    }
    
	/**
	 * setzt eine aenderung der Ueberschrift der Punkteliste
	 * 
	 * @param ueberschriftNeu Neue Ueberschrift
	 */
	public void UeberschriftSetzen(String ueberschriftNeu)
	{
        ueberschriftLabel.setText(ueberschriftNeu);
    }

	/**
	 * fuehrt aenderung der Schriftart aus
	 *
     * @param schriftart		Neue Schriftart
	 */
	public void SchriftartSetzen(Font schriftart)
	{
        // Both label arrays always have LISTENGROESSE entries, so one index serves both. The
        // heading keeps its font.
        for(int i=0; i<eintraegeNamen.length; i++)
        {
            eintraegeNamen[i].setFont(schriftart);
            eintraegePunkte[i].setFont(schriftart);
        }
    }

	/**
	 * aktualisiert die Farbe der Liste
	 *
     * @param farbe			Neue Farbe
	 */
	public void SchriftfarbeSetzen(String farbe)
	{
        // Unlike SchriftartSetzen, this also recolours the heading.
        Color farbeNeu = Farbe.FarbeErzeugen(farbe);
        ueberschriftLabel.setForeground(farbeNeu);
        
        for(int i=0; i<eintraegeNamen.length; i++)
        {
            eintraegeNamen[i].setForeground(farbeNeu);
            eintraegePunkte[i].setForeground(farbeNeu);
        }
    }
}
