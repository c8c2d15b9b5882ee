/*
 * TimerTask that runs one delayed action chosen by type: 0 re-requests a banner ad as a refresh, 1
 * finishes an AdActivity, and any other type reloads a PerfThumbnailAd.
 */
package com.soltebex.sdk.perf.banner;

import android.view.KeyEvent;

import com.soltebex.sdk.perf.base.AdActivity;
import com.soltebex.sdk.perf.base.BaseAdLayout;
import com.soltebex.sdk.perf.thumbnail.PerfThumbnailAd;

import java.util.TimerTask;

public final class DispatchTimerTask extends TimerTask {
    public final int type;
    public final KeyEvent.Callback target;

    /**
     * The type must be 0 for a BannerAdView or another value other than 1 for a PerfThumbnailAd,
     * or run() fails its cast.
     */
    public DispatchTimerTask(BaseAdLayout layout, int type) {
        this.type = type;
        this.target = layout;
    }
    public DispatchTimerTask(AdActivity activity) {
        this.type = 1;
        this.target = activity;
    }

    /**
     * Runs on the Timer's own background thread, not the main thread.
     */
    @Override
    public final void run() {
        switch (type) {
            case 0:
                ((BannerAdView) target).requestAd(true);
                break;
            case 1:
                ((AdActivity) target).finish();
                break;
            default:
                ((PerfThumbnailAd) target).load(true);
                break;
        }
    }
}
