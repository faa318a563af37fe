import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Wraps an object and maps the method names of the subclass's interfaces to that object's methods
 * via reflection.
 */
public abstract class Dummy {
	
	protected Object schuelerObjekt;
	
	/**
	 * interfaces, die implementiert werden muessen
	 */
	private Class[] interfaces;
	
	private Map<String, Method> methoden = new HashMap<String, Method>();
	
	/**
	 * der Konstruktor initialisiert das anzuzeigende Objekt des Schuelers
	 * und ermittelt die zu pruefenden Methoden aus den vom Dummy implementierten Interfaces.
	 *
	 * @param objekt das vom Schueler zu implementierende Objekt
	 *
	 */

	protected Dummy(Object objekt)
	{
		schuelerObjekt = objekt;
		// getClass() is the concrete subclass; getInterfaces returns only the interfaces it
		// declares directly, not those of its superclasses.
		interfaces = getClass().getInterfaces();
		// Runs inside the constructor, so an overriding MethodenNameSetzen is called before
		// subclass fields are initialised.
		MethodenAbgleichen();
	}
	
	/**
	 * Durchsucht die verwendeten Klassen nach Methoden und sorgt dafuer
	 * das auf diese spaeter vor der Ausfuehrung geprueft wird.
	 *
	 */
	private void MethodenAbgleichen()
	{
		// alle vom Dummy genutzte Interfaces werden untersucht
		for(int i = 0; i < interfaces.length; i++)
		{
			// Only methods declared in this interface itself are listed, not those inherited from
			// superinterfaces.
			Method[] interfaceMet = interfaces[i].getDeclaredMethods();
			
			for(int j = 0; j < interfaceMet.length; j++) // alle Methoden des Interface
				MethodePruefen(interfaceMet[j].getName());			
		}
		
	}
	
	/**
	 * Durchsucht die konkrete Implementierung nach einer Methode mit gegebenem Namen
	 * und sorgt dafuer das diese spaeter auch vor der Ausfuehrung geprueft wird.
	 *
	 * @param interfaceMetName Name der zu pruefenden Methode.
	 *
	 * @return true wenn ein Methode gefunden wurde, false wenn nicht.
	 */
	
	protected boolean MethodePruefen(String interfaceMetName)
	{
		
		// Das konkrete Schuelerobjekt wird untersucht
		Method[] schuelerMet = schuelerObjekt.getClass().getDeclaredMethods(); 
		
		boolean match = false; // Wenn nichts gefunden wird, kommt dies zurueck
		
		// alle Methoden des Schueler durchgehen
		for(int i = 0; i < schuelerMet.length; i++)
		{
			//TODO: brauch die Implementierung Parameter und Rueckgabewert gleich
			if(schuelerMet[i].getName().equalsIgnoreCase(interfaceMetName))
			{
				// Methode wurde gefunden und kann als solche im Dummy gesetzt werden
				methoden.put(interfaceMetName, schuelerMet[i]);
				MethodenNameSetzen(interfaceMetName);
				match = true;
			}
		}
			
		return match;
	}
	
	/**
	 * Fuehrt eine Methode auf dem uebergebenen Objekt mit dem Methodennamen name aus.
	 *
	 * @param name Name der aufzurufenden Methode.
	 * @param args Argumente, die der Methode uebergeben werden.
	 * @param schuelerObject Objekt, auf dem die Methode aufgerufen wird.
	 * @return Rueckgabewert der ausgefuehrten Methode.
	 *
	 * @throws MethodeNichtImplementiertException Wenn die Methode im Schuelerobjekt nicht implementiert bzw. nicht zuvor gesucht wurde
	 *         oder beim Aufruf ein Fehler auftritt.
	 */	
	protected Object MethodeAufrufen(String name, Object[] args, Object schuelerObject) throws
		MethodeNichtImplementiertException
	{
		Object o = null;
		
		// Ist die Methode ueberhaupt von dem Schueler implementiert?
		if(methoden.containsKey(name))
		{
			try 
			{
				// args must fit the stored method's parameters. Any failure, including an
				// exception thrown inside the method, becomes MethodeNichtImplementiertException.
				o = methoden.get(name).invoke(schuelerObject, args);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
				
				throw new MethodeNichtImplementiertException("Beim Methodenaufruf der Methode " + name + " auf "
						+ schuelerObject.getClass().getName() + "ist ein Fehler aufgetreten");
			} 
		}
		else
		{
			throw new MethodeNichtImplementiertException("Die Methode " + 
																					name + 
																					" die das Objekt " + schuelerObject.getClass().getName() +
																					" haben sollte wurde vom Schueler nicht implementiert!");
		}
		
		return o;
	}
	
	/**
	 * Wird fuer jede gefundene Methode aufgerufen; Subklassen koennen dies ueberschreiben.
	 */
	protected boolean MethodenNameSetzen(String name)
	{
		// MethodePruefen ignores this return value.
		return false;
	}

}
