/*
 * Base panel for parts of the game window. Each one stores its grid column and row, so the window
 * can place it in its GridBagLayout.
 */
package backend.anzeige;

import java.awt.GridBagConstraints;
import java.awt.Panel;

class Anzeige extends Panel {
	
	protected GridBagConstraints gBConstraints;
	private AnzeigeFenster anzeigeFenster;
	
	protected Anzeige(AnzeigeFenster fenster, int gridX, int gridY){
		anzeigeFenster = fenster;
		
		gBConstraints = new GridBagConstraints();
		gBConstraints.gridx = gridX;
		gBConstraints.gridy = gridY;
	
	}
	
	GridBagConstraints GridBagConstraintsGeben(){
		return gBConstraints;
	}

}
