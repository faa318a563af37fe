/*
 * Builds the single game window with its labyrinth display, manager and event adapter on first
 * use, and wires them together. Every public method goes through AnzeigeErzeugen, so any of them
 * can be called first.
 */
package backend.anzeige;

import backend.back2front.Aufpasser;

import editor.EditorManager;

public class AnzeigeFactory {
	
	private static AnzeigeFenster anzeigeFenster;
	private static LabyrinthAnzeige labyrinthAnzeige;
	private static AnzeigeManager anzeigeManager;
	private static AnzeigeEreignisAdapter anzeigeEreignisAdapter;
	private static EditorManager editorManager;
	private static boolean initAnzeige = false;
	private static boolean initInfoAnzeige = false;
	
	public static AnzeigeManager AnzeigeErzeugen(){
		if(!initAnzeige){
			// The adapter is created first because the window's constructor registers it as a
			// listener. The adapter receives its window, display and manager afterwards.
			anzeigeEreignisAdapter = new AnzeigeEreignisAdapter();
			anzeigeFenster = new AnzeigeFenster(anzeigeEreignisAdapter);
			anzeigeEreignisAdapter.AnzeigeFensterSetzen(anzeigeFenster);
			labyrinthAnzeige = anzeigeFenster.AnzeigeGeben();
			anzeigeManager = new AnzeigeManager(labyrinthAnzeige);
			anzeigeFenster.AddAnzeigeManager(anzeigeManager);
			anzeigeEreignisAdapter.AnzeigeSetzen(labyrinthAnzeige);
			anzeigeEreignisAdapter.AnzeigeManagerSetzen(anzeigeManager);
			if(labyrinthAnzeige != null){
				labyrinthAnzeige.OfflineImageErzeugen();
				labyrinthAnzeige.requestFocus();
			}
			
			initAnzeige = true;
		}
		return anzeigeManager;
	}
	
	/**
	 * Adds the info panel only once; later calls return the same panel.
	 */
	public static InfoAnzeige InfoAnzeigeErzeugen() {
		if (!initInfoAnzeige) {
			AnzeigeErzeugen();
			anzeigeFenster.InfoAnzeigeHinzufuegen();
			initInfoAnzeige = true;
		}
		return anzeigeFenster.SpielAnzeigeGeben();
	}
	
	public static AnzeigeFenster AnzeigeFensterGeben(){
		AnzeigeErzeugen();
		return anzeigeFenster;
	}
	
	/**
	 * Does nothing before the window exists. Otherwise it clears what the manager drew and allows
	 * the settings to change again.
	 */
	public static void ZurueckSetzen(){
		if(initAnzeige){
			anzeigeManager.DarstellungenEnfernen();
			Einstellungen.AendernErlaubtSetzen(true);
		}
	}

	public static void AufpasserSetzen(Aufpasser steuerungsDummy) {
		AnzeigeErzeugen();
		anzeigeEreignisAdapter.AufpasserSetzen(steuerungsDummy);
	}

}
