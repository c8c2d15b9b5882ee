/*
 * Reports a stored exception on the InfeedAd's listener, doing nothing if that listener is gone by
 * run time, such as after destroy.
 */
package com.soltebex.sdk.perf.infeed;

// The id selects whether a failure or an error is reported.
public final class InfeedErrorTask implements Runnable {
   public final int id;
   public final InfeedAd infeedAd;
   public final Exception exception;

   public InfeedErrorTask(InfeedAd infeedAd, Exception exc, int i) {
      this.id = i;
      this.infeedAd = infeedAd;
      this.exception = exc;
   }

   @Override
   public final void run() {
      switch(id) {
         case 0:
            InfeedAd ad = infeedAd;
            if (ad.listener != null) {
               ad.listener.onInfeedFailed(infeedAd, exception);
            }

            return;
         // Any id other than 0 takes the error path.
         default:
            ad = infeedAd;
            if (ad.listener != null) {
               ad.listener.onInfeedError(infeedAd, exception);
            }

      }
   }
}
