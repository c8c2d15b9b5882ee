/*
 * Runnable that forwards one banner event to the banner's listener: type 0 reports a load, and any
 * other type reports a click.
 */
package com.soltebex.sdk.perf.banner;

import com.soltebex.sdk.perf.listener.MNGAdListener;

public final class AdListenerNotifier implements Runnable {
    public final int type;
    public final BannerAdView banner;

    public AdListenerNotifier(BannerAdView banner, int type) {
        this.type = type;
        this.banner = banner;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // The listener is read when the runnable runs, so after destroy() has cleared it
                // the event is dropped.
                if (banner.adListener != null) {
                    banner.adListener.onAdLoaded(banner);
                }
                break;
            default:
                if (banner.adListener != null) {
                    banner.adListener.onAdClicked(banner);
                }
                break;
        }
    }
}
