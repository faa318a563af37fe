/**
 * wird geworfen, wenn versucht wird auf Methoden zuzugreifen die vom Dummy
 * zwar benutzt aber nicht im konkreten Objekt implementiert wurden.
 *
 */
public class MethodeNichtImplementiertException extends Exception
{
	/**
	 * Checked exception that carries only a message, no cause.
	 */
	public MethodeNichtImplementiertException(String nachricht)
	{
		super(nachricht);
	}

}
