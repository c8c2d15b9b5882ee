/*
 * Base class for inline ad views that starts viewability tracking on itself during construction
 * and reports impressions through an AdEventListener with code 2. Subclasses inherit an optional
 * AdChoices badge placed from the response. They also inherit a release method that detaches the
 * view and stops tracking. The response and listener stay fixed for the view's life, while release
 * clears the tracker.
 */
package com.soltebex.sdk.perf.base;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.soltebex.sdk.nativead.MNGAdChoiceView;
import com.soltebex.sdk.perf.request.MNGRequestAdResponse;
import com.soltebex.sdk.perf.util.AdUtils;
import com.soltebex.sdk.perf.viewability.MAdvertiseViewability.ImpressionListener;
import com.soltebex.sdk.perf.viewability.MAdvertiseViewability.ViewabilityTracker;

public abstract class BaseAdView extends RelativeLayout {

    public final MNGRequestAdResponse adResponse;
    public ViewabilityTracker viewabilityManager;
    public final ViewabilityListener listener;

    public BaseAdView(Context context, MNGRequestAdResponse adResponse, ViewabilityListener listener) {
        super(context);
        this.adResponse = adResponse;
        this.listener = listener;
        // Runs during construction, so tracking begins before any subclass constructor body
        // executes.
        this.viewabilityManager = new ViewabilityTracker(this, this.adResponse, getImpRequestedListener());
        this.viewabilityManager.attachListeners();
        this.viewabilityManager.checkViewability();
    }

    private ImpressionListener getImpRequestedListener() {
        // Any code other than 0 selects the inline-view branch of AdEventListener, which signals
        // OMID and the listener.
        return new AdEventListener(this, 2);
    }

    public final void addAdChoiceView() {
        // The image URL must be non-null and non-empty; the click URL is passed on without any
        // check.
        if (adResponse != null && adResponse.getAdChoiceImageUrl() != null && !adResponse.getAdChoiceImageUrl().isEmpty()) {
            final String imageUrl = adResponse.getAdChoiceImageUrl();
            final String clickUrl = adResponse.getAdChoiceUrl();
            MNGAdChoiceView adChoiceView = new MNGAdChoiceView(getContext(), imageUrl, clickUrl);
            // The response's position is turned into RelativeLayout placement rules by AdUtils.
            RelativeLayout.LayoutParams layoutParams = AdUtils.buildAlignmentParams(adResponse.getAdChoicePosition());
            addView(adChoiceView, layoutParams);
        }
    }

    public void release() {
        if (getParent() != null && getParent() instanceof ViewGroup) {
            final ViewGroup vg = (ViewGroup) getParent();
            vg.removeView(this);
        }

        // Nulling the tracker makes a second release call skip the reset.
        if (viewabilityManager != null) {
            viewabilityManager.reset();
            viewabilityManager = null;
        }
    }
}
