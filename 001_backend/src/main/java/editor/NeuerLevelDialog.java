package editor;

import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.JLabel;

/**
 * Der Dialog für das Erstellen eines Levels
 *
 */
public class NeuerLevelDialog extends JDialog {
	private JLabel label;
	
	/**
	 * The dialog is modal and made visible in the constructor, so the constructor blocks until the
	 * dialog is closed.
	 */
	public NeuerLevelDialog(Frame owner) {
		super(owner); //mit Besitzer festlegen
		setModal(true);  //Dialog macht Desktop modal
		setTitle("Neuer Level");
		setSize(300,300);
		setLocation(30,30);
		add(new JLabel("tolles Label"));
		setVisible(true); //macht Dialog sichtbar
		
	}
	
	
	/**
	 * Opens the dialog over an empty frame.
	 */
	public static void main(String[] args) {
		Frame testframe = new Frame("Der TestFrame");
		
		testframe.setSize(800,600);
		testframe.setVisible(true);
		
		new NeuerLevelDialog(testframe);
		
	}
}
