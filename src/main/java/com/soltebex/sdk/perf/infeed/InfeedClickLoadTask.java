/*
 * Each branch re-reads the InfeedAd fields when it runs, so a destroy before the run leaves
 * nothing to show or report.
 */
package com.soltebex.sdk.perf.infeed;

import ads.adapter.ProxyListener;

import app.handler.ActionHandler;

import app.dispatch2.DispatchRunnable;

import android.content.Context;
import android.os.Handler;

import com.soltebex.sdk.perf.request.MNGRequestAdResponse;

// The id selects whether the ad is shown, its load is reported or its click is reported.
public final class InfeedClickLoadTask implements Runnable {
   public final int id;
   public final InfeedAd infeedAd;

   public InfeedClickLoadTask(InfeedAd infeedAd, int i) {
      this.id = i;
      this.infeedAd = infeedAd;
   }

   @Override
   public final void run() {
      switch(id) {
         case 0:

            InfeedAd infeed = infeedAd;
            if (infeed.adResponse != null) {
               // The old view is released before its replacement is created and added.
               InfeedAdView infeedView = infeed.infeedView;
               if (infeedView != null) {
                  infeedView.release();
               }

               Context context = infeed.getContext();
               MNGRequestAdResponse response = infeed.adResponse;

               ProxyListener proxyListener = new ProxyListener(infeed, 24);
               InfeedAdView adView = new InfeedAdView(context, response, new ActionHandler(infeed, 21));
               // The response and listener are set before the view is added, as onMeasure needs
               // the response.
               adView.adResponse2 = response;
               adView.infeedListener = proxyListener;
               // A failure to post the runnable to the main looper is swallowed, and the view is
               // still attached.
               try {
                  Handler handler = new Handler(context.getMainLooper());
                  DispatchRunnable task = new DispatchRunnable(adView, 26);
                  handler.post(task);
               } catch (Exception e) {
               }

               infeed.infeedView = adView;
               infeed.addView(adView);
            }

            return;
         case 1:
            infeed = infeedAd;
            if (infeed.listener != null) {
               infeed.listener.onInfeedLoaded(infeed);
            }

            return;
         default:
            infeed = infeedAd;
            if (infeed.listener != null) {
               infeed.listener.onInfeedClicked(infeed);
            }

            // Click trackers fire even when no listener is set, but only when a response is
            // present.
            if (infeed.adResponse != null) {
               infeed.adResponse.callClickTrackers();
            }

      }
   }
}
