/*
 * Shows the four tool tiles in a 2x2 grid and reports clicks on them to the EditorManager as a
 * SpielObjekt choice. Highlighting is separate: callers use the Waehlen methods to set each tile's
 * flag and repaint it.
 */
package editor;

import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class ToolBereich extends Panel implements MouseListener{
	
	MauerPanel mauerPanel = new MauerPanel ();
	PowerKruemelPanel powerKruemelPanel = new PowerKruemelPanel();
	MonsterPanel monsterPanel = new MonsterPanel();
	MampfiPanel mampfiPanel = new MampfiPanel();
	EditorManager editorManager;
	
	public ToolBereich(EditorManager editor){
		setLayout(new GridLayout(2,2,5,20));
		
		add(mauerPanel);
		add(powerKruemelPanel);
		add(monsterPanel);
		add(mampfiPanel);
		
		// One listener serves all four tiles; mouseClicked tells them apart by the source
		// component.
		mauerPanel.addMouseListener(this);
		powerKruemelPanel.addMouseListener(this);
		monsterPanel.addMouseListener(this);
		mampfiPanel.addMouseListener(this);
		
		editorManager=editor;
	}
	
	/**
	 * Setting the flag alone would not update the tile, so each of these methods also repaints.
	 */
	public void mauerWaehlen(boolean ausgewaehlt){
		mauerPanel.auswaehlen(ausgewaehlt);
		mauerPanel.repaint();
	}

	public void powerKruemelWaehlen(boolean ausgewaehlt) {
		powerKruemelPanel.auswaehlen(ausgewaehlt);
		powerKruemelPanel.repaint();
	}

	public void monsterWaehlen(boolean ausgewaehlt) {
		monsterPanel.auswaehlen(ausgewaehlt);
		monsterPanel.repaint();
	}

	public void mampfiWaehlen(boolean ausgewaehlt) {
		mampfiPanel.auswaehlen(ausgewaehlt);
		mampfiPanel.repaint();
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		// A click not on the first three tiles falls through to MAMPFI, since only these four
		// tiles have this listener.
		if (e.getComponent().equals(monsterPanel))
			editorManager.toolAendern(SpielObjekt.MONSTER);
		else if (e.getComponent().equals(powerKruemelPanel))
			editorManager.toolAendern(SpielObjekt.POWERKRUEMEL);
		else if (e.getComponent().equals(mauerPanel))
			editorManager.toolAendern(SpielObjekt.MAUER);
		else editorManager.toolAendern(SpielObjekt.MAMPFI);
			
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		
	}

	@Override
	public void mouseExited(MouseEvent e) {}

	@Override
	public void mousePressed(MouseEvent e) {}

	@Override
	public void mouseReleased(MouseEvent e) {
		
	}
}
