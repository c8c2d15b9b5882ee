/*
 * Holds one served banner ad and the renderer views created for it, and tears them down together.
 * release() clears the load callback, releases at most one of the MRAID, HTML or VPAID views, then
 * the video and VAST views, and finally the base view.
 */
package com.soltebex.sdk.perf.banner;

import ads.adapter.ProxyListener;

import android.content.Context;

import com.soltebex.sdk.perf.base.BaseAdView;
import com.soltebex.sdk.perf.base.ViewabilityListener;
import com.soltebex.sdk.perf.mraid.MraidContainerView;
import com.soltebex.sdk.perf.request.MNGRequestAdResponse;
import com.soltebex.sdk.perf.vast.VastAdView;
import com.soltebex.sdk.perf.video.VideoAd;
import com.soltebex.sdk.perf.view.InAppView;
import com.soltebex.sdk.perf.vpaid.VpaidAdView;

public final class BannerAdContainer extends BaseAdView {
    /**
     * When true, notifyLoaded() does not call the listener.
     */
    public boolean loaded;
    public ProxyListener listener2;
    public MNGRequestAdResponse response;
    public InAppView htmlAd;
    public MraidContainerView mraidAd;
    public VpaidAdView vpaidAd;
    public VideoAd videoAd;
    public VastAdView vastAd;

    public BannerAdContainer(Context mContext, MNGRequestAdResponse response,  ViewabilityListener listener) {
        super(mContext,response,listener);
    }

    @Override
    public final void release() {
        // Cleared first, so notifyLoaded() does nothing once release has started.
        listener2 = null;
        // Only the first non-null of the MRAID, HTML and VPAID views is released and cleared,
        // checked in that order.
        if (mraidAd != null) {
            mraidAd.release();
            mraidAd = null;
        } else if (htmlAd != null) {
            htmlAd.release();
            htmlAd = null;
        } else if (vpaidAd != null) {
            vpaidAd.closeAd();
            vpaidAd = null;
        }
        if (videoAd != null) {
           videoAd.release();
           videoAd = null;
        }
        if (vastAd != null) {
            vastAd.release();
            vastAd = null;
        }
        super.release();
    }

    public final void notifyLoaded() {
        // Calls onAdLoaded(null) only when a listener is set and loaded is false, so a container
        // that DispatchRunnable built with enabled true never reports a load.
        if (!(listener2 == null || loaded)) {
            listener2.onAdLoaded(null);
        }
    }
}
