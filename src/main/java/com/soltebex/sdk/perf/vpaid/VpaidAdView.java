/*
 * Ad container that assembles a VPAID player: a WebView whose JavaScript talks to Java through
 * VpaidJsBridge, plus a play button. The player is its own state listener, so bridge callbacks
 * reach VpaidPlayerView.onVpaidEvent. That method reaches back to this view through the
 * ActionHandler's target to close the ad or notify the listener.
 */
package com.soltebex.sdk.perf.vpaid;

import ads.adapter.AdCallbackAdapter;

import app.handler.ActionHandler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.soltebex.sdk.perf.interstitial.MNGInterstitialAdActivity;
import com.soltebex.sdk.perf.listener.MNGAdListener;
import com.soltebex.sdk.perf.request.MNGRequestAdResponse;
import com.soltebex.sdk.perf.util.AdUtils;

public final class VpaidAdView extends RelativeLayout {
    public final MNGRequestAdResponse adResponse;
    public final MNGAdListener adListener;
    public final AdCallbackAdapter host;

    public VpaidAdView(Context context, MNGRequestAdResponse adResponse, AdCallbackAdapter host, MNGAdListener adListener) {
        super(context);
        this.adResponse = adResponse;
        this.adListener = adListener;
        this.host = host;

        // The dispatcher wraps this view, and the player later reads its target as a VpaidAdView.
        ActionHandler dispatcher = new ActionHandler(this, 26);

        VpaidPlayerView vpaidPlayerView = new VpaidPlayerView(context);
        Handler handler = new Handler(Looper.getMainLooper());

        VpaidJsBridge vpaidJsBridge = new VpaidJsBridge(vpaidPlayerView);
        vpaidPlayerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Opaque black as an ARGB int.
        vpaidPlayerView.setBackgroundColor(-16777216);
        vpaidPlayerView.dispatcher = dispatcher;
        vpaidPlayerView.setVastXMLContents(adResponse.getContent());
        // The player listens to itself, which the bridge relies on when it casts stateListener to
        // VpaidPlayerView.
        vpaidPlayerView.setVPAIDAdStateListener(vpaidPlayerView);

        Context base = vpaidPlayerView.getContext();
        vpaidPlayerView.webView = new WebView(base);

        FrameLayout.LayoutParams webLayout = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);

        vpaidPlayerView.webView.setLayoutParams(webLayout);
        // Page scripts call the bridge's methods through the AndroidInterface object.
        vpaidPlayerView.webView.addJavascriptInterface(vpaidJsBridge, "AndroidInterface");

        AdUtils.setupWebView(vpaidPlayerView.webView, dispatcher);
        vpaidPlayerView.addView(vpaidPlayerView.webView);

        PlayButtonRunnable task = new PlayButtonRunnable(vpaidPlayerView, 0);
        // Posted so the button is built on the UI thread after this constructor returns.
        vpaidPlayerView.webView.post(task);

        ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // Replaces the FrameLayout parameters set earlier with plain match-parent ones for this
        // RelativeLayout.
        vpaidPlayerView.setLayoutParams(layout);
        this.addView(vpaidPlayerView);
    }

    public void closeAd() {
        if (host != null) {
            // Assumes the host's target is the interstitial activity, so finishing it closes the
            // ad.
            MNGInterstitialAdActivity activity = (MNGInterstitialAdActivity) host.target;
            activity.finish();
        }
    }
}
