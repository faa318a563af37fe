/*
 * Runs NeuerLevelDialog.main on a helper thread, because the modal dialog blocks it. The test
 * waits for the dialog and checks its title, its modality and the title of its owner frame. It
 * then disposes the dialog so main can return and the join ends.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import editor.NeuerLevelDialog;

import java.awt.Dialog;
import java.awt.Frame;

import org.junit.Test;

/**
 * J14: NeuerLevelDialog.main zeigt ueber einem Testfenster den modalen Dialog "Neuer Level".
 */
public class NeuerLevelDialogTest
{
	@Test
	public void MainZeigtModalenDialog() throws Exception
	{
		Thread start = TestHilfe.Starten(() -> NeuerLevelDialog.main(new String[0]));
		Dialog dialog = TestHilfe.DialogAbwarten();
		assertEquals("Neuer Level", dialog.getTitle());
		assertTrue(dialog.isModal());
		assertEquals("Der TestFrame", ((Frame) dialog.getOwner()).getTitle());
		dialog.dispose();
		start.join();
	}
}
