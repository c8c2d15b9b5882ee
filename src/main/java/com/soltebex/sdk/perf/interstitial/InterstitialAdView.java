/*
 * A RelativeLayout that hosts an interstitial's content and forwards its events to a listener
 * activity. The constructor stores the response, callbacks and viewability observer, then posts an
 * InvalidationTask to the main looper, so that work runs after construction rather than inside it.
 * The player and container fields are released by MNGInterstitialAdActivity.onDestroy, which also
 * clears adListener so that later events are dropped.
 */
package com.soltebex.sdk.perf.interstitial;

import ads.adapter.AdCallbackAdapter;
import app.invalidation.InvalidationTask;

import android.os.Handler;
import android.widget.RelativeLayout;

import com.soltebex.sdk.perf.listener.MNGAdListener;
import com.soltebex.sdk.perf.mraid.MraidContainerView;
import com.soltebex.sdk.perf.request.MNGRequestAdResponse;
import com.soltebex.sdk.perf.view.InAppView;
import com.soltebex.sdk.perf.viewability.ViewabilityObserver;
import com.soltebex.sdk.perf.vast.VastAdView;
import com.soltebex.sdk.perf.vpaid.VpaidAdView;
import com.soltebex.sdk.perf.video.VideoAd;

public final class InterstitialAdView extends RelativeLayout {
	public final ViewabilityObserver obstructionListener;
	public MraidContainerView mraidView;
	public InAppView viewController;
	public VastAdView vastPlayer;
	public VpaidAdView vpaidPlayer;
	public VideoAd videoPlayer;
	/**
	 * Cleared by the activity on destroy, so each notify method checks it for null before calling.
	 */
	public MNGInterstitialAdActivity adListener;
	public final MNGInterstitialAdActivity activity;
	public final AdCallbackAdapter finishAction;
	public final MNGRequestAdResponse adResponse;

	public InterstitialAdView(MNGInterstitialAdActivity activity,  MNGRequestAdResponse adResponse, MNGInterstitialAdActivity pListener, 
	                          MNGInterstitialAdActivity pCloseActivity, ViewabilityObserver observer, 
	                          AdCallbackAdapter pFinishAction) {
		super(activity);
		this.activity = activity;
		adListener = pListener;
		finishAction = pFinishAction;
		obstructionListener = observer;
		this.adResponse = adResponse;
		new Handler(activity.getMainLooper()).post(new InvalidationTask(this, 19));
	}
	
	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	public final void notifyError(String errorMessage) {
		MNGAdListener listener = adListener;
		if (listener != null) {
			// The ad argument is null, and the message is wrapped in a new Exception.
			listener.onError(null, new Exception(errorMessage));
		}
	}

	public static void notifyAdClicked(InterstitialAdView interstitialAdView) {
		MNGAdListener listener = interstitialAdView.adListener;
		if (listener != null) {
			listener.onAdClicked(null);
		}
	}
}
