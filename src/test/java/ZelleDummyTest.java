import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * ZelleDummy: fehlt dem Objekt eine Methode, gibt der Dummy den Standardwert zurueck, statt abzubrechen.
 */
public class ZelleDummyTest
{
	@Test
	public void FehlendeMethodenGebenStandardwerte()
	{
		// A plain Object lacks every queried method, so each call must yield zero or false.
		ZelleDummy zelle = new ZelleDummy(new Object(), null);
		TestHilfe.Ausgabe(() -> {
			assertEquals(0, zelle.PositionXGeben());
			assertEquals(0, zelle.PositionYGeben());
			assertFalse(zelle.HatPowerKruemel());
		});
	}
}
