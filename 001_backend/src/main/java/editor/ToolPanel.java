/*
 * Base tile holding the selection flag that subclasses read when painting.
 */
package editor;

import java.awt.Panel;

public abstract class ToolPanel extends Panel {
	
	boolean ausgewaehlt = false;

	public void auswaehlen(boolean istausgewaehlt){
		ausgewaehlt = istausgewaehlt;
	}
}
