/*
 * Forwards ad and VAST events to an InfeedAdView. Clicks and expands are reported as clicks, both
 * error callbacks as errors carrying the exception's text, and a load goes through notifyLoaded;
 * the remaining callbacks do nothing.
 */
package com.soltebex.sdk.perf.infeed;

import com.soltebex.sdk.perf.listener.MNGAd;
import com.soltebex.sdk.perf.listener.MNGAdListener;
import com.soltebex.sdk.perf.vast.VastListener;

public final class InfeedAdListener implements MNGAdListener, VastListener {
    /**
     * The id is kept, but no callback branches on it; onAdShown switches on it with only an empty
     * default.
     */
    public final int id;
    public final InfeedAdView adView;

    public InfeedAdListener(InfeedAdView adview, int i) {
        this.id = i;
        adView = adview;
    }

    private final void onAdDismissed() {
    }

    private final void onAdExpanded() {
    }

    @Override
    public void onAdClicked() {
        InfeedAdView.reportClick(this.adView);
    }

    @Override
    public void onAdClicked(MNGAd ad) {
        InfeedAdView.reportClick(this.adView);
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onExpand() {
        InfeedAdView.reportClick(this.adView);
    }

    @Override
    public void onAdError(Exception e) {
        // The exception must be non-null, because its toString is called before reaching the
        // view's listener.
        InfeedAdView.reportError(this.adView, e.toString());
    }

    @Override
    public void notfiyAdCompleted(MNGAd ad) {
    }

    @Override
    public void onAdLoaded(MNGAd ad) {
        this.adView.notifyLoaded();
    }

    @Override
    public final void onAdShown() {
        switch (this.id) {
            default:
        }
    }

    @Override
    public void onAdShownVpaid() {
    }

    @Override
    public void onError(MNGAd ad, Exception exc) {
        InfeedAdView.reportError(this.adView, exc.toString());
    }
}
