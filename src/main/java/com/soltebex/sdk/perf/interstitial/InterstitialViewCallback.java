package com.soltebex.sdk.perf.interstitial;

import com.soltebex.sdk.perf.listener.MNGAdListener;
import com.soltebex.sdk.perf.mraid.MraidEventListener;
import com.soltebex.sdk.perf.vast.VastListener;

/**
 * One callback object serves both VAST and MRAID. kind changes only onExpand and onReady. With
 * kind 0, onExpand reports a click and onReady reports completion. With any other kind, onExpand
 * reports a load and onReady finishes the host activity.
 */
public final class InterstitialViewCallback implements VastListener, MraidEventListener {
	
	public final InterstitialAdView view;

	public final int kind;

	@Override
	public void onAdClicked() {
		InterstitialAdView.notifyAdClicked(view);
	}

	@Override
	public void onAdShown() {
		MNGAdListener adListener = view.adListener;
		if (adListener != null) {
			adListener.onAdShown();
		}
	}

	@Override
	public void onError2(String errorMessage) {
		view.notifyError(errorMessage);
	}

	@Override
	public void onAdError(Exception exception) {
		// The exception must be non-null.
		view.notifyError(exception.toString());
	}

	@Override
	public void onClose() {
		// onClose, onResize and onShow all route to notifyAdClicked, so the activity stops its
		// close timer and reports a click.
		InterstitialAdView.notifyAdClicked(view);
	}

	@Override
	public void onResize() {
		InterstitialAdView.notifyAdClicked(view);
	}

	@Override
	public void onShow() {
		InterstitialAdView.notifyAdClicked(view);
	}

	@Override
	public final void onExpand() {
		switch (kind) {
		case 0:
			InterstitialAdView.notifyAdClicked(view);
			return;
		default: {
			MNGAdListener adListener = view.adListener;
			if (adListener != null) {
				adListener.onAdLoaded(null);
			}
			return;
		}
		}
	}

	@Override
	public final void onReady() {
		switch (kind) {
		case 0: {
			MNGAdListener adListener = view.adListener;
			if (adListener != null) {
				adListener.notfiyAdCompleted(null);
			}
			return;
		}
		default:
			((MNGInterstitialAdActivity) view.getContext()).finish();
			return;
		}
	}


	public InterstitialViewCallback(InterstitialAdView view, final int kind) {
		this.kind = kind;
		this.view = view;
	}
}
