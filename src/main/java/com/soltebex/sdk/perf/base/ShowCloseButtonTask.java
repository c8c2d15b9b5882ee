/*
 * When run, starts the activity's close-button countdown with a given delay; AdActivity posts this
 * task so the call runs on the UI thread.
 */
package com.soltebex.sdk.perf.base;

public final class ShowCloseButtonTask implements Runnable {
	//- - - - - - Member Variables - - - - - -
	
	public final AdActivity activity;
	public final int delay;
	
	//- - - - - - PUBLIC METHOD SECTION - - - - - -
	public ShowCloseButtonTask(AdActivity activity, int delay) {
		this.activity = activity;
		this.delay = delay;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public final void run() {
		activity.mCloseableContainer.startCountDown(delay, activity);
	}
}
