/*
 * Cell contract with a readable and settable wall flag and a HatPowerKruemel query.
 */
package backend.back2front;

public interface Zelle
{
	boolean IstMauerGeben();
	void IstMauerSetzen(boolean istMauer);
	boolean HatPowerKruemel();
}
