/*
 * A BaseAdWebView that only carries a VAST ad view, a companion configuration and an ended flag
 * for callers to fill.
 */
package com.soltebex.sdk.perf.vast;

import android.content.Context;

import com.soltebex.sdk.perf.base.BaseAdWebView;
import com.soltebex.sdk.perf.vast.util.MNGCompanionAdConfiguration;

public final class VastAdView2 extends BaseAdWebView {

    public VastAdView vastAd;
    public MNGCompanionAdConfiguration companionAd;
    public boolean ended;

    public VastAdView2(Context context) {
        super(context);
    }


}
