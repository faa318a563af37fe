/*
 * Cell drawable exposing wall and power-crumb flags plus separate passes for drawing connections
 * and data.
 */
package backend.darstellungen;

import java.awt.Graphics;

public interface ZellDarstellung extends Darstellung
{
	boolean IstMauerGeben();
	boolean HatPowerKruemel();
	
	void VerbindungenZeichnen(Graphics g);
	void DatenZeichnen(Graphics g);
}
