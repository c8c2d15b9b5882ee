/*
 * Delivers one interstitial event to the ad's adapter when run, so it can be posted to another
 * thread: kind 0 reports a load, and any other kind reports a display.
 */
package com.soltebex.sdk.perf.interstitial;

import com.soltebex.sdk.perf.listener.MNGAdListener;
import com.soltebex.sdk.perf.listener.MNGInterstitialAdListener;

public final class AdEventRunnable implements Runnable {
	
	public final InterstitialAd2 interstitialAd;

	public final int kind;

	@Override
	public final void run() {
		switch (kind) {
		case 0: {
			// The adapter is read once into a local, and a null adapter skips the call.
			MNGAdListener adapter = interstitialAd.adapter;
			if (adapter != null) {
				adapter.onAdLoaded(interstitialAd);
			}
			break;
		}
		default: {
			MNGInterstitialAdListener adapter = interstitialAd.adapter;
			if (adapter != null) {
				adapter.onInterstitialDisplayed(interstitialAd);
			}
			break;
		}
		}
	}

	public AdEventRunnable(InterstitialAd2 interstitialAd, final int kind) {
		this.kind = kind;
		this.interstitialAd = interstitialAd;
	}
}
