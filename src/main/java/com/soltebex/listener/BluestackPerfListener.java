package com.soltebex.listener;

import com.soltebex.sdk.perf.request.MNGRequestAdResponse;

/**
 * Takes an ad server answer that carries a header-bidding response, instead of the load being
 * reported to the factory (MNGMngPerfAdapter's bidding constructor).
 */
public interface BluestackPerfListener {
    void bannerAdResponse(MNGRequestAdResponse response);

    void interstitialAdResponse(MNGRequestAdResponse response);

    void infeedAdResponse(MNGRequestAdResponse response);

    void nativeAdResponse(MNGRequestAdResponse response);

    void rewardedVideoAdResponse(MNGRequestAdResponse response);
}
