package editor;

import javax.swing.JPanel;

/**
 * Ein kleines Level-Vorschaubild im LevelBereich
 *
 */
public class LevelPanel extends JPanel {
}
