package editor;

/**
 * Spielobjekte, also Elemente, die auf dem Spielfeld liegen können
 *
 */
public enum SpielObjekt {
	/**
	 * Level compares these with ==. MAUER, KRUEMEL and POWERKRUEMEL replace a cell's stack, while
	 * MONSTER and MAMPFI may stack.
	 */
	MAUER, KRUEMEL, POWERKRUEMEL, MONSTER, MAMPFI
}
