/*
 * Callback contract: an implementer receives one key as an int and reacts to it.
 */
package backend.back2front;

public interface Aufpasser
{
	public void AufTasteReagieren(int taste);
}
