/*
 * Passes impression and close callbacks to the ad object that owns them, using a dispatch code
 * fixed at construction. Code 0 expects an AdActivity owner and reports an interstitial
 * impression. Any other code expects a BaseAdView and signals the impression to the OMID session
 * and to the view's listener. onClose casts the owner to AdActivity unconditionally, so it only
 * works for activity owners.
 */
package com.soltebex.sdk.perf.base;

import android.view.KeyEvent;
import android.view.View;

import com.soltebex.sdk.perf.view.ViewListener;
import com.soltebex.sdk.perf.viewability.OmidSessionManager;
import com.soltebex.sdk.perf.viewability.MAdvertiseViewability.ImpressionListener;
import com.soltebex.sdk.perf.viewability.MAdvertiseViewability.ViewabilityTracker;

public final class AdEventListener implements ImpressionListener, ViewListener {

    public final int eventToDispatch;
    public final KeyEvent.Callback owner;

    public AdEventListener(final KeyEvent.Callback owner, final int eventToDispatch) {
        this.eventToDispatch = eventToDispatch;
        this.owner = owner;
    }

    @Override
    public void onImpressionRequested(View view) {
        switch (eventToDispatch) {
            case 0:
                final AdActivity activity = (AdActivity)owner;
                // The impression URL fires first. The tracker is then limited to the response's
                // maximum viewability time, and action 2 is posted so the impression web view is
                // built on the UI thread.
                activity.mAdResponse.callAdImpressionUrl();
                ViewabilityTracker impManager = AdActivity.getImpManager(activity);
                if (impManager != null) {
                    impManager.scheduleTimeout(activity.mAdResponse.getMaxViewabilityTime());
                }
                activity.runOnUiThread(new AdActionTask(this, 2));
                break;
            default:
                final BaseAdView adView = (BaseAdView) owner;
                OmidSessionManager.getInstance().signalImpression(adView);
                // The listener is optional, and it receives the view's own tracker.
                if (adView.listener != null) {
                    adView.listener.onViewabilityChanged(adView.viewabilityManager);
                }
                break;
        }

    }

    @Override
    public void onClose() {
        final AdActivity activity = (AdActivity)owner;
        activity.finish();
    }
}
