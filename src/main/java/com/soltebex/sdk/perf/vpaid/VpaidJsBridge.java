/*
 * Object exposed to the player's page scripts. Each method forwards an event code to the player
 * through its state listener. JavaScript calls arrive off the UI thread, so play-button changes
 * are posted rather than applied directly.
 */
package com.soltebex.sdk.perf.vpaid;

import android.webkit.JavascriptInterface;

public final class VpaidJsBridge {
    final VpaidPlayerView view;

    public VpaidJsBridge(VpaidPlayerView view) {
        this.view = view;
    }

    @JavascriptInterface
    public String getVastXML() {
        // A missing VAST document is returned as an empty string, never as null.
        String xml = view.vastXml;
        return xml != null ? xml : "";
    }

    @JavascriptInterface
    public void onAdLoaded() {
        ((VpaidPlayerView) view.stateListener).onVpaidEvent(9);
    }

    @JavascriptInterface
    public void onAdError() {
        // onAdError and onAdCompleted share the ended flag, so only the first of them sends its
        // event.
        if (!view.ended) {
            view.ended = true;
            ((VpaidPlayerView) view.stateListener).onVpaidEvent(3);
        }
    }

    @JavascriptInterface
    public void onAdStarted() {
        // Needs playButton to have been created already by PlayButtonRunnable.
        view.playButton.post(new VisibilityRunnable(this, 0));
        ((VpaidPlayerView) view.stateListener).onVpaidEvent(1);
    }

    @JavascriptInterface
    public void onAdStopped() {
        view.playButton.post(new VisibilityRunnable(this, 2));
        ((VpaidPlayerView) view.stateListener).onVpaidEvent(7);
    }

    @JavascriptInterface
    public void onAdPause() {
        view.playButton.post(new VisibilityRunnable(this, 1));
        ((VpaidPlayerView) view.stateListener).onVpaidEvent(8);
    }

    @JavascriptInterface
    public void onAdVideoStart() {
        ((VpaidPlayerView) view.stateListener).onVpaidEvent(9);
    }

    @JavascriptInterface
    public void onAdCompleted() {
        if (!view.ended) {
            view.ended = true;
            ((VpaidPlayerView) view.stateListener).onVpaidEvent(5);
        }
    }

    @JavascriptInterface
    public void onAdUserClose() {
        ((VpaidPlayerView) view.stateListener).onVpaidEvent(4);
    }
}
