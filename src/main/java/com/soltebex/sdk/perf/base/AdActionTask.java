/*
 * Runs one of three deferred steps for a full-screen ad, chosen by the action code fixed at
 * construction and meant to run on the main thread. Action 0 wraps the activity's ad view in a
 * closeable container, then starts viewability tracking and the auto-close timer. Action 1
 * restarts the close countdown. Any other code treats the target as an AdEventListener and loads
 * the impression pixels into a new web view owned by that listener's activity.
 */
package com.soltebex.sdk.perf.base;

import android.view.View;
import android.view.ViewGroup;

import com.soltebex.sdk.perf.util.CornerPosition;
import com.soltebex.sdk.perf.util.CreativeType2;
import com.soltebex.sdk.perf.util.ImpressionWebView;
import com.soltebex.sdk.perf.view.CloseButtonView;

public final class AdActionTask implements Runnable {
    //- - - - - - Member Variables - - - - - -

    public final int action;
    public final Object target;

    public AdActionTask(final Object target, final int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {


        switch (action) {
            case 0:
                final AdActivity activity = (AdActivity)target;
                // If the response or the ad view is missing, the activity finishes before any
                // content view is set.
                if (activity.mAdResponse != null) {
                    View adView = activity.getAdView();
                    if (adView == null) {
                        activity.finish();
                        return;
                    } else {
                        String closeImageUrl = activity.mAdResponse.getCloseImageUrl();
                        CornerPosition closePotion = activity.mAdResponse.getClosePosition();
                        // The flag is true for VAST responses and for the VIDEO format alike, and
                        // the same test decides at skip whether the countdown starts now.
                        boolean isVast = activity.mAdResponse.isVast() || activity.mAdResponse.getFormat() == CreativeType2.VIDEO;
                        activity.mCloseableContainer = new CloseButtonView(activity, closeImageUrl, closePotion, isVast);
                        activity.mCloseableContainer.setOnCloseListener(new AdEventListener(activity, 1));
                        // Index 1 inserts the ad after the container's first child, so the
                        // container must already hold at least one child.
                        activity.mCloseableContainer.addView(adView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        boolean skip = (activity.mAdResponse.isVast() || activity.mAdResponse.getFormat() == CreativeType2.VIDEO);
                        // Video creatives skip the countdown here; starVastVideoContainer or
                        // starVpaidContainer on the activity can start it later.
                        if (!skip) {
                            activity.mCloseableContainer.startCountDown(activity.mAdResponse.getCloseAppearanceDelay(), activity);
                        }
                    }
                    // The tracker built next observes this same container, so the container is put
                    // in the window before tracking starts.
                    activity.setContentView(activity.mCloseableContainer);
                    AdActivity.setupImpressionManager(activity);
                    AdActivity.scheduleAutoClose(activity);
                } else {
                    activity.finish();
                }
                break;
            case 1:
                final AdActivity activity2 = (AdActivity)target;
                // Precondition: action 0 has already built mCloseableContainer.
                activity2.mCloseableContainer.startCountDown(activity2.mAdResponse.getCloseAppearanceDelay(), activity2);
                break;
            default:
                final AdEventListener eventListener = (AdEventListener)target;
                final AdActivity owner = (AdActivity)eventListener.owner;
                // The new web view is stored on the activity, so onDestroy can destroy it.
                AdActivity.setImpressionWebView(owner, new ImpressionWebView(owner));
                AdActivity.getImpressionWebView(owner).injectImpressions(owner.mAdResponse);
                break;
        }
    }
}
