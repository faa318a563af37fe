class BewegungsThread extends Thread {
	
	/**
	 * Dieser Thread sorgt dafür, dass die Methode BewegtSichSetzen()
	 * der darstellung alle TIMEOUT ms mit dem inversen Wert des derzeit
	 * gespeicherten Wertes aufgerufen wird (d.h. alle TIMEOUT ms wird 'bewegtSich'
	 * auf true oder false gesetzt, immer im Wechsel), wenn run auf true steht.
	 * Er laeuft, solange das Objekt der darstellung lebt.
	 * 
	 * Gestartet wird er von der DarstellungBeweglich-Methode Bewegen().
	 */
	
	int TIMEOUT = 150;
	volatile boolean run;
	DarstellungBeweglichImpl darstellung;
	
	BewegungsThread(DarstellungBeweglichImpl darst) {
		darstellung = darst;
	}
	
	@Override
	public void run() {
		// The loop ends only after objektBeendetSetzen clears the flag; it is checked once per
		// TIMEOUT, so the thread can outlive the object by up to 150 ms.
		while(darstellung.objektLebtGeben()) {
			try {
				sleep(TIMEOUT);
			} catch(InterruptedException ie) { 	}
			// run is read after each sleep, so switching it off stops the toggling at the next
			// tick.
			if (run) darstellung.BewegtSichSetzen(!darstellung.BewegtSichGeben());
		}
	}
	
	public void RunSetzen(boolean b) {
		run = b;
	}
	
}
