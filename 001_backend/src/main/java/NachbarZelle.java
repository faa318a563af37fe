import backend.back2front.Zelle;

/**
 * A cell that reports its grid position and its four neighbours. A neighbour getter returns null
 * where no neighbour exists.
 */
public interface NachbarZelle extends Zelle
{
	public int PositionXGeben();

	public int PositionYGeben();
	
	/**
	 * 
	 * @return den Besucher-Punktuellen Nachbarn im Osten. Falls keiner existiert null;
	 * @throws NullPointerException
	 */
	public NachbarZelle	NachbarOstGeben() throws NullPointerException;

	public NachbarZelle	NachbarWestGeben() throws NullPointerException;

	public NachbarZelle	NachbarSuedGeben() throws NullPointerException;

	public NachbarZelle	NachbarNordGeben() throws NullPointerException;
}
