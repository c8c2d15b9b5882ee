/*
 * Waits on its own thread until a view's visible time reaches a threshold, then fires one
 * impression. The tracker starts it and interrupts it when visibility drops. An interrupted run
 * adds its time to the tracker's elapsedMs, so the next run resumes from there.
 */
package com.soltebex.sdk.perf.viewability.MAdvertiseViewability;

public final class ImpressionTimer implements Runnable {
    private final ViewabilityTracker tracker;
    private final long startTime;
    private final int thresholdMs;

    public ImpressionTimer(ViewabilityTracker tracker, long startTime, int thresholdMs) {
        this.tracker = tracker;
        this.startTime = startTime;
        this.thresholdMs = thresholdMs;
    }

    @Override
    public void run() {
        try {
            // spins until the accumulated visible time reaches the threshold
            while (System.currentTimeMillis() - startTime + bankedMs() < thresholdMs) {
                // Example: a 1000 ms threshold with 300 ms banked fires 700 ms after startTime,
                // unless an interrupt arrives first.
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }
            }
            final boolean fire;
            // Test-and-set under the tracker's lock, so only the first timer to finish fires.
            synchronized (tracker) {
                fire = !tracker.impressionRequested;
                tracker.impressionRequested = true;
            }
            if (fire) {
                final ImpressionListener listener = tracker.listener;
                if (listener != null) {
                    listener.onImpressionRequested(tracker.view);
                }
                // Clears the tracker's timer reference so no timer counts as pending.
                final Thread timerThread = tracker.timerThread;
                if (timerThread != null) {
                    timerThread.interrupt();
                    tracker.timerThread = null;
                }
            }
        } catch (InterruptedException ignored) {
            // Banks only this run's span, because earlier spans are already in elapsedMs.
            synchronized (tracker) {
                tracker.elapsedMs += System.currentTimeMillis() - startTime;
            }
        }
    }

    private long bankedMs() {
        synchronized (tracker) {
            return tracker.elapsedMs;
        }
    }
}
