/*
 * Drawer contract that registers cell, crumb, monster and Mampfi drawables, removes crumbs,
 * redraws single or moving items, and tells whether coordinates are in pixels.
 */
package backend.darstellungen;

public interface Zeichner
{
	void NeuZeichnen(Darstellung d);
	void BewegungNeuZeichnen(DarstellungBeweglich d);
	void ZellDarstellungHinzufuegen(ZellDarstellung zellDarstellung);
	void KruemelDarstellungHinzufuegen(Darstellung d);
	void KruemelDarstellungEntfernen(Darstellung d);
	void MonsterDarstellungHinzufuegen(DarstellungBeweglich d);
	void MampfiDarstellungHinzufuegen(DarstellungBeweglich d);
	boolean koordinatenInPixel();
}
