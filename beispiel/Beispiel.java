/*
 * Builds a maze from the level reader: each non-wall cell gets a crumb, four cells become power
 * crumbs, and four monsters are placed. Then this object registers with the control display and
 * the ticker starts with a value of 400. Arrow keys move Mampfi and each tick moves every monster
 * one random free step. Both paths are synchronized on this instance, so the shared positions,
 * score, lives and crumb count are never changed by both at once. Once lives or crumbs reach zero,
 * the ticker stops and a result list appears.
 */
import backend.DateiLeser;
import backend.anzeige.PunkteListeAnzeige;

import java.awt.event.KeyEvent;

/**
 * Ein kurzes Beispiel fuer den Teil des Aufrufers: liest einen Level, zeichnet ihn, steuert Mampfi mit den
 * Pfeiltasten und laesst die Monster mit dem Ticker laufen. Start: java -cp target/classes Beispiel level.txt
 */
public class Beispiel
{
	// Richtungen Nord, Ost, Sued, West
	private static final int[]			DX		= {0, 1, 0, -1}, DY = {-1, 0, 1, 0};
	private static final char[]			BLICK	= {'N', 'O', 'S', 'W'};

	private SteuerungsAnzeige			steuerung;
	private ZellDarstellungImpl[][]		zellen;
	private KruemelDarstellungImpl[][]	kruemel;
	private MampfiDarstellungImpl		mampfi;
	private MonsterDarstellungImpl[]	monster		= new MonsterDarstellungImpl[4];
	private int[]						monsterX = new int[4], monsterY = new int[4];
	/**
	 * kruemelAnzahl counts every open cell, including power-crumb cells and Mampfi's own start
	 * cell.
	 */
	private int							startX, startY, mampfiX, mampfiY, punkte, leben = 3, kruemelAnzahl;

	public Beispiel(DateiLeser leser)
	{
		int anzahlX = leser.ZellenAnzahlXAuslesen(), anzahlY = leser.ZellenAnzahlYAuslesen();
		steuerung = new SteuerungsAnzeige(anzahlX);
		steuerung.PunkteStandSetzen(punkte);
		steuerung.LebenSetzen(leben);
		steuerung.LevelSetzen(1);
		zellen = new ZellDarstellungImpl[anzahlX][anzahlY];
		kruemel = new KruemelDarstellungImpl[anzahlX][anzahlY];
		for(int x = 0; x < anzahlX; x++)
			for(int y = 0; y < anzahlY; y++)
			{
				zellen[x][y] = new ZellDarstellungImpl(x, y);
				// Only 'M' makes a wall. Every other character yields an open cell with a crumb.
				zellen[x][y].IstMauerSetzen(leser.ZellDatenAuslesen(x, y) == 'M');
				zellen[x][y].FuellFarbeSetzen(zellen[x][y].IstMauerGeben() ? "blau" : "schwarz");
				if(!zellen[x][y].IstMauerGeben())
				{
					kruemel[x][y] = new KruemelDarstellungImpl(x, y);
					kruemel[x][y].FuellFarbeSetzen("weiss");
					kruemelAnzahl++;
				}
			}
		startX = mampfiX = leser.StartPositionMampfiX();
		startY = mampfiY = leser.StartPositionMampfiY();
		mampfi = new MampfiDarstellungImpl(mampfiX, mampfiY);
		mampfi.FuellFarbeSetzen("gelb");
		mampfi.BogenWinkelSetzen(300);
		mampfi.StartWinkelSetzen(30);
		String[] farben = {"rot", "pink", "hellblau", "gruen"};
		for(int n = 0; n < 4; n++)
		{
			// Power-crumb cells must be open, because kruemel objects exist only for non-wall
			// cells.
			int x = leser.PositionPowerKruemelX(n), y = leser.PositionPowerKruemelY(n);
			zellen[x][y].PowerKruemelSetzen(true);
			kruemel[x][y].FuellFarbeSetzen("orange");
			monsterX[n] = leser.StartPositionMonsterX(n);
			monsterY[n] = leser.StartPositionMonsterY(n);
			monster[n] = new MonsterDarstellungImpl(monsterX[n], monsterY[n]);
			monster[n].FuellFarbeSetzen(farben[n]);
		}
		steuerung.Anmelden(this);
		// The ticker starts last, so Tick never sees a half-built object.
		steuerung.TickerStarten(400);
	}

	public synchronized void AufTasteReagieren(int taste)
	{
		int[] tasten = {KeyEvent.VK_UP, KeyEvent.VK_RIGHT, KeyEvent.VK_DOWN, KeyEvent.VK_LEFT};
		int[] winkel = {120, 30, 300, 210}; // das Maul zeigt in die Laufrichtung
		for(int r = 0; r < 4; r++)
			if(taste == tasten[r] && SpielLaeuft() && !IstMauer(mampfiX + DX[r], mampfiY + DY[r]))
			{
				mampfi.StartWinkelSetzen(winkel[r]);
				mampfi.PositionXSetzen(mampfiX += DX[r]);
				mampfi.PositionYSetzen(mampfiY += DY[r]);
				if(kruemel[mampfiX][mampfiY] != null)
				{
					kruemel[mampfiX][mampfiY].KruemelSymbolEntfernen();
					kruemel[mampfiX][mampfiY] = null;
					// Each crumb is worth 10 points, power crumbs included. Setting the slot to
					// null ensures it is counted only once.
					steuerung.PunkteStandSetzen(punkte += 10);
					if(--kruemelAnzahl == 0)
						Ende();
				}
				// Mampfi may have stepped onto a monster, so all four are checked.
				for(int n = 0; n < 4; n++)
					Treffen(n);
			}
	}

	public synchronized void Tick()
	{
		// The running check stops the loop once a hit in this tick has ended the game.
		for(int n = 0; n < 4 && SpielLaeuft(); n++)
		{
			int r = (int) (Math.random() * 4); // eine freie Nachbarzelle, von einer zufaelligen Richtung an
			// For example, if r=2 points at a wall, the loop tries 3, 0 and 1. If all four
			// directions are blocked, the check below keeps the monster in place.
			for(int versuch = 0; versuch < 4 && IstMauer(monsterX[n] + DX[r], monsterY[n] + DY[r]); versuch++)
				r = (r + 1) % 4;
			if(IstMauer(monsterX[n] + DX[r], monsterY[n] + DY[r]))
				continue;
			monster[n].BlickRichtungSetzen(BLICK[r]);
			monster[n].PositionXSetzen(monsterX[n] += DX[r]);
			monster[n].PositionYSetzen(monsterY[n] += DY[r]);
			Treffen(n);
		}
	}

	private boolean IstMauer(int x, int y)
	{
		// Cells outside the grid count as walls, so no move can leave the arrays.
		return x < 0 || y < 0 || x >= zellen.length || y >= zellen[0].length || zellen[x][y].IstMauerGeben();
	}

	private boolean SpielLaeuft()
	{
		return leben > 0 && kruemelAnzahl > 0;
	}

	/** Trifft Monster n Mampfi, kostet das ein Leben, und Mampfi beginnt wieder auf seiner Startzelle. */
	private void Treffen(int n)
	{
		// This requires a running game, so no life is lost after the game has ended.
		if(monsterX[n] == mampfiX && monsterY[n] == mampfiY && SpielLaeuft())
		{
			steuerung.LebenSetzen(--leben);
			mampfi.PositionXSetzen(mampfiX = startX);
			mampfi.PositionYSetzen(mampfiY = startY);
			if(leben == 0)
				Ende();
		}
	}

	/** Ohne Leben oder Kruemel ist das Spiel vorbei: die Punkteliste zeigt das Ergebnis. */
	private void Ende()
	{
		steuerung.TickerAnhalten();
		PunkteListeAnzeige liste = new PunkteListeAnzeige();
		// If lives remain when Ende runs, the crumbs ran out, which counts as a win.
		liste.EintragSetzen(0, leben > 0 ? "Gewonnen" : "Verloren", punkte);
		liste.SichtbarMachen(true);
	}

	/** Ohne Dateinamen wird die Leveldatei im Dateiwaehler ausgesucht. */
	public static void main(String[] args)
	{
		DateiLeser leser = new DateiLeser();
		if(args.length > 0)
			leser.DateiSetzen(args[0]);
		else
			leser.DateiManuellAuswaehlen();
		// Exits when no file was given or chosen.
		if(leser.dateiGeben() == null)
			System.exit(0);
		new Beispiel(leser);
	}
}
