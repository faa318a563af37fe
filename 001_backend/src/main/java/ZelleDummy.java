/*
 * Adapts any object modelling a cell to the Zelle and NachbarZelle interfaces. MethodenNameSetzen
 * sorts method names into slots by keyword, and each interface method invokes the stored name on
 * the wrapped object via MethodeAufrufen. The wall and position getters print the error and fall
 * back to false or 0 when a call fails. The neighbour methods call the stored neighbour method,
 * read X and Y from the returned object and pass an "x:y" key to NachbarErmitteln, which consults
 * the display manager's cell map. IstNachbarschaftsfaehig passes each method name declared by
 * NachbarZelle to MethodePruefen.
 */
import backend.back2front.Zelle;
import backend.darstellungen.ZellDarstellung;
import backend.darstellungen.ZellDarstellungsBesitzer;

import java.lang.reflect.Method;

/**
 * Steuerungs-Dummy einer Zelle. Nicht für Verwendung intendiert
 * 
 *
 */
class ZelleDummy extends Dummy implements Zelle , NachbarZelle
{	
	/**
	 * Supplies the cell map, keyed by "x:y", that NachbarErmitteln consults.
	 */
	ZellDarstellungsBesitzer anzeigeManager;
	
	/**
	 * Method names on the wrapped object, filled by MethodenNameSetzen. Each stays null until a
	 * matching name arrives.
	 */
	String	 				nachbarNordGeben;
	String					nachbarSuedGeben;
	String					nachbarWestGeben;
	String					nachbarOstGeben;
	String					istMauerGeben;
	String					istMauerSetzen;
	String					positionXGeben;
	String					positionYGeben;
	String					hatPowerKruemel;

	public ZelleDummy(Object o, ZellDarstellungsBesitzer  anzManager)
	{
		super(o);
		this.anzeigeManager = anzManager;
	}


	@Override
	public boolean IstMauerGeben()
	{
		// Starts at false so that a failed call yields false. The cast expects the invoked method
		// to return a Boolean.
		Boolean b =false;
		
		try
		{
			b = (Boolean) MethodeAufrufen(istMauerGeben, new Object[0], schuelerObjekt);
		} catch (Exception e) { System.err.println(e.getMessage()); }
		
		return  b;
	}


	@Override
	public void IstMauerSetzen(boolean b)
	{
		Boolean[] o = {b};
		try
		{
			MethodeAufrufen(istMauerSetzen, o, schuelerObjekt);
		} catch (Exception e) { System.err.println(e.getMessage()); }
	}


	@Override
	public 	int PositionXGeben()
	{
		// Defaults to 0 when the call fails.
		Integer x = 0;
		try
		{
			x =  (Integer) MethodeAufrufen(positionXGeben, new Object[0], schuelerObjekt);
		} catch (Exception e) { System.err.println(e.getMessage()); }
		
		return x.intValue();
	}


	@Override
	public 	int PositionYGeben()
	{
		Integer y = 0;
		try
		{
			y =  (Integer) MethodeAufrufen(positionYGeben, new Object[0], schuelerObjekt);
		} catch (Exception e) { System.err.println(e.getMessage()); }
		
		return y.intValue();
	}


	@Override
	public NachbarZelle NachbarNordGeben() throws NullPointerException
	{
		Object	o =				null;
		String 	schluessel =	null;
		
		try
		{
			// Position is read from the neighbour object itself using the same stored method
			// names, so the neighbour must offer them too. A neighbour at x 3, y 5 yields the key
			// "3:5". If a method is missing, the stack trace is printed and the key stays null.
			o = MethodeAufrufen(nachbarNordGeben, new Object[0], schuelerObjekt);
			
			if(o != null)
			{
				Integer x = (Integer) MethodeAufrufen(positionXGeben, new Object[0], o);
				Integer y = (Integer) MethodeAufrufen(positionYGeben, new Object[0], o);
				
				schluessel = x + ":" + y;
			}
		} catch (MethodeNichtImplementiertException e) { e.printStackTrace();}
		
		return NachbarErmitteln(schluessel);
	}
	
	@Override
	public NachbarZelle NachbarOstGeben() throws NullPointerException
	{
		Object	o =				null;
		String 	schluessel =	null;
		
		try
		{
			o = MethodeAufrufen(nachbarOstGeben, new Object[0], schuelerObjekt);
			
			if(o != null)
			{
				Integer x = (Integer) MethodeAufrufen(positionXGeben, new Object[0], o);
				Integer y = (Integer) MethodeAufrufen(positionYGeben, new Object[0], o);
				
				schluessel = x + ":" + y;
			}
		} catch (MethodeNichtImplementiertException e) { e.printStackTrace();}
		
		return NachbarErmitteln(schluessel);
	}

	@Override
	public NachbarZelle NachbarSuedGeben() throws NullPointerException
	{
		Object	o =				null;
		String 	schluessel =	null;
		
		try
		{
			o = MethodeAufrufen(nachbarSuedGeben, new Object[0], schuelerObjekt);
			
			if(o != null)
			{
				Integer x = (Integer) MethodeAufrufen(positionXGeben, new Object[0], o);
				Integer y = (Integer) MethodeAufrufen(positionYGeben, new Object[0], o);
				
				schluessel = x + ":" + y;
			}
		} catch (MethodeNichtImplementiertException e) { e.printStackTrace();}
		
		return NachbarErmitteln(schluessel);
	}
	

	@Override
	public NachbarZelle NachbarWestGeben() throws NullPointerException
	{
		Object	o =				null;
		String 	schluessel =	null;
		
		try
		{
			o = MethodeAufrufen(nachbarWestGeben, new Object[0], schuelerObjekt);
			System.out.println(o);
			if(o != null)
			{
				Integer x = (Integer) MethodeAufrufen(positionXGeben, new Object[0], o);
				Integer y = (Integer) MethodeAufrufen(positionYGeben, new Object[0], o);
				
				schluessel = x + ":" + y;
			}
		} catch (MethodeNichtImplementiertException e) { e.printStackTrace();}
		
		return NachbarErmitteln(schluessel);
	}
	
	@Override
	public boolean HatPowerKruemel()
	{
		Boolean b = false;
		try
		{
			b = (Boolean) MethodeAufrufen(hatPowerKruemel, new Object[0], schuelerObjekt);
		} catch (MethodeNichtImplementiertException e){e.printStackTrace();}
		
		return b;
	}
	
	private NachbarZelle NachbarErmitteln(String schluessel)
	{
		NachbarZelle zelle = null;
		
		// A null key, from no neighbour or a failed call, skips the lookup in the cell map.
		if(schluessel != null)
		{
			ZellDarstellung darstellung = anzeigeManager.ZellenGeben().get(schluessel);
		}
		
		return zelle;
	}

	public boolean IstNachbarschaftsfaehig()
	{
		boolean b = true;
		System.out.println("IstNachbarschaftsf\u00e4hig???");
		// getDeclaredMethods on the interface lists only methods NachbarZelle declares itself, not
		// those it inherits from Zelle. The loop answers false at the first name MethodePruefen
		// rejects.
		Method[] m = NachbarZelle.class.getDeclaredMethods();
		
		for(int i = 0; i < m.length; i++)
			{
				if(!MethodePruefen(m[i].getName()))
				{
					System.out.println("Nein!");
					b = false;
					return b;
				}
			}
		System.out.println("Ja!");
		return b;
	}

	@Override
	public boolean MethodenNameSetzen(String name)
	{
		// Names are tested in order: neighbour, position, wall, then power, and the first matching
		// slot wins. For example, NachbarNordGeben fills the north slot. A name matching a family
		// but none of its sub-keywords falls through to the later tests.
		if(name.contains("nachbar") || name.contains("Nachbar"))
		{
			if(name.contains("nord") || name.contains("Nord")) { nachbarNordGeben = name; return true; }
			if(name.contains("sued") || name.contains("Sued")) { nachbarSuedGeben = name; return true; }
			if(name.contains("ost") || name.contains("Ost")) { nachbarOstGeben = name; return true; }
			if(name.contains("west") || name.contains("West")) { nachbarWestGeben = name; return true; }
		}
		
		if(name.contains("position") || name.contains("Position"))
		{
			// X is tested before Y, so any position name containing an x anywhere lands in the X
			// slot.
			if(name.contains("x") || name.contains("X")) { positionXGeben = name; return true; }
			if(name.contains("y") || name.contains("Y")) { positionYGeben = name; return true; }
		}
		if(name.contains("mauer") || name.contains("Mauer"))
		{
			// setzen is tested before geben, so IstMauerSetzen becomes the setter.
			if(name.contains("setzen") || name.contains("Setzen")) { istMauerSetzen = name; return true; }
			if(name.contains("geben") || name.contains("Geben")) { istMauerGeben = name; return true; }
		}
		// Any remaining name containing power or Power fills the crumb slot; all other names
		// return false.
		if(!name.contains("power") && !name.contains("Power")) return false;
		
		hatPowerKruemel = name;
		return true;
	}
}
