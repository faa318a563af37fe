/*
 * Adapts any object to the Aufpasser and TickEmpfaenger interfaces by storing method names and
 * invoking them through the inherited MethodeAufrufen. MethodenNameSetzen decides which role a
 * name fills, and the ist checks report whether a role was filled.
 */
import backend.back2front.Aufpasser;
import backend.back2front.TickEmpfaenger;

public class SteuerungsDummy extends Dummy implements Aufpasser , TickEmpfaenger
{
	String							aufTasteReagieren;
	String							tick;

	public SteuerungsDummy(Object o)
	{
		super(o);
	}
	
	@Override
	public void AufTasteReagieren(int taste)
	{
		// The key code is boxed into a one-element argument array. A missing method is silently
		// ignored.
		Integer[] t = {taste};
		
		try
		{
			MethodeAufrufen(aufTasteReagieren, t, schuelerObjekt);
		} catch (MethodeNichtImplementiertException e)
		{
		}
	}

	@Override
	public void Tick()
	{
		try
		{
			MethodeAufrufen(tick, new Object[0], schuelerObjekt);
		} catch (MethodeNichtImplementiertException e)
		{
		}
	}

	@Override
	public boolean MethodenNameSetzen(String name)
	{
		// Any name containing Reagieren or reagieren becomes the key handler. Only the exact word
		// tick, ignoring case, becomes the tick method; every other name returns false.
		if(name.contains("Reagieren") || name.contains("reagieren"))
		{
			aufTasteReagieren = name;
			return true;
		}
		
		else if(name.equalsIgnoreCase("tick"))
		{
			tick = name;
			return true;
		}
		
		else return false;
	}
	
	public boolean istAufpasser() { return (aufTasteReagieren != null); }
	
	public boolean istTickEmpfaenger() { return (tick  != null); }
}
