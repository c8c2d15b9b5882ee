package com.soltebex.nativead;

/**
 * Told when a native ad's impression is recorded (MNGNativeAd.doImpressionAction).
 */
public interface NativeAdImpressionListener {
    void onNativeAdImpression();
}
