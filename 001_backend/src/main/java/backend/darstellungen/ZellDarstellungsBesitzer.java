/*
 * Owner that hands out its cell drawables as a map keyed by string.
 */
package backend.darstellungen;

import java.util.Map;

public interface ZellDarstellungsBesitzer
{
	Map<String, ZellDarstellung> ZellenGeben();
}
