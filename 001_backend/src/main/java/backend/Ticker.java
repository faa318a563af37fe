/*
 * Runs one background thread that calls Tick on its receiver every interval unless ticking is
 * paused. The interval and the pause flag are static and volatile, so setters called on other
 * threads reach the loop.
 */
package backend;

import backend.back2front.TickEmpfaenger;

public class Ticker extends Thread {
	
	private static Ticker ticker;
	private TickEmpfaenger tickEmpfaenger;
	private static volatile int timeout = 100;
	private static volatile boolean anhalten = false;
	
	private Ticker(TickEmpfaenger tEmpfaenger, int zeitIntervall){
		tickEmpfaenger = tEmpfaenger; 
		timeout = zeitIntervall;
		start();
	}
	
	public void run(){
		while(true){
			try {
				sleep(timeout);
			} catch (InterruptedException e) {}
			
			if(!anhalten) tickEmpfaenger.Tick();
		}
	}
	
	/**
	 * A later call keeps the first receiver and only changes the interval. Every call unpauses the
	 * ticker.
	 */
	public static void TickerErzeugen(TickEmpfaenger tiEmpfaenger, int zeitIntervall){
		if(ticker == null)
			ticker = new Ticker(tiEmpfaenger, zeitIntervall);
		else
			Ticker.TimeOutSetzen(zeitIntervall);
		anhalten = false;
	}
	
	public static void TimeOutSetzen(int ms){
		timeout = ms;
	}
	
	public static void AnhaltenSetzen(boolean b){
		anhalten = b;
	}

}
