/*
 * Contract for receivers of a parameterless Tick call from whatever drives them.
 */
package backend.back2front;

public interface TickEmpfaenger
{
	void Tick();
}
