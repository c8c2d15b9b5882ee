package com.soltebex.listener;

/**
 * Interstitial outcome from the factory. Java, so Kotlin implementers may declare either
 * nullability.
 */
public interface MNGInterstitialListener {
    void interstitialDidLoad();

    void interstitialDidFail(Exception exception);

    void interstitialDidShown();

    void interstitialDisappear();
}
