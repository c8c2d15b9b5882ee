package com.soltebex.sdk.listener;

import com.soltebex.sdk.nativead.MNGNativeAd;

/**
 * Told what happens to a native ad's request and views.
 */
public interface MNGNativeAdListener {
    void onAdLoaded(MNGNativeAd nativeAd);

    void onError(MNGNativeAd nativeAd, Exception exception);

    void onAdClicked(MNGNativeAd nativeAd);
}
