/*
 * Lays out a one-row strip: a left button, four LevelPanel previews, then a right button, in add
 * order.
 */
package editor;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

public class LevelBereich extends JPanel {
	LevelPanel levelKlein[]; //die kleinen Level-Vorschaubilder
	JButton linksButton;
	JButton rechtsButton;
	
	public LevelBereich() {
		// Six columns match the two buttons plus four previews.
		setLayout(new GridLayout(1,6,5,0));
		linksButton = new JButton("Links");
		rechtsButton = new JButton("rechts");
		add(linksButton);
		levelKlein = new LevelPanel[4];
		for (int i = 0; i <= (levelKlein.length-1); i++){
			levelKlein[i] = new LevelPanel();
			add(levelKlein[i]);
		}
		
		add(rechtsButton);
	}
}
