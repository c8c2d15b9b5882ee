/*
 * Shared state for the VPAID player: the WebView, the play button, the VAST XML served to page
 * scripts, the state listener, and ended, which lets only the first end event through.
 */
package com.soltebex.sdk.perf.vpaid;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class VpaidBaseView extends FrameLayout {
    WebView webView;
    ImageView playButton;
    String vastXml;
    VpaidAdStateListener stateListener;
    boolean ended;

    public void setVPAIDAdStateListener(VpaidAdStateListener listener) {
        this.stateListener = listener;
    }

    public void setVastXMLContents(String xml) {
        this.vastXml = xml;
    }

    public VpaidBaseView(Context context) {
        super(context);
    }
}
