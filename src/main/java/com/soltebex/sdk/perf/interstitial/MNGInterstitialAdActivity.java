/*
 * A full-screen activity that shows an interstitial by one of two paths. getAdView first removes
 * an AdPresenter from InterstitialAd2's static presenters map under mAdListenerId. If it finds
 * one, it returns an empty FrameLayout, posts an InvalidationTask to fill it, and takes presenter
 * events through onAdEvent. Otherwise it builds an InterstitialAdView that reports back through
 * the MNGAdListener methods. On either path an error or a close finishes the activity, and
 * onDestroy releases whatever the chosen path created.
 */
package com.soltebex.sdk.perf.interstitial;

import ads.adapter.AdCallbackAdapter;
import ads.adapter.ProxyListener;
import app.invalidation.InvalidationTask;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalnelia.bluestack.ads.adpresenter.AdClickEvent;
import com.zalnelia.bluestack.ads.adpresenter.AdCloseEvent;
import com.zalnelia.bluestack.ads.adpresenter.AdErrorEvent;
import com.zalnelia.bluestack.ads.adpresenter.AdImpressionEvent;
import com.zalnelia.bluestack.ads.adpresenter.AdPresenter;
import com.zalnelia.bluestack.ads.adpresenter.AdPresenterEvent;
import com.zalnelia.bluestack.ads.adpresenter.AdPresenterHost;
import com.zalnelia.bluestack.ads.adpresenter.AdPresenterListener;
import com.zalnelia.bluestack.ads.adpresenter.CloseCountdownEvent;
import com.soltebex.sdk.perf.base.AdActivity;
import com.soltebex.sdk.perf.listener.MNGAd;
import com.soltebex.sdk.perf.listener.MNGAdListener;
import com.soltebex.sdk.perf.request.MNGRequestAdResponse;
import com.soltebex.sdk.perf.util.ImpressionWebView;
import com.soltebex.sdk.perf.viewability.OmidSessionManager;
import com.soltebex.sdk.perf.viewability.ViewabilityObserver;
import com.soltebex.util.MNGDebugLog;

public class MNGInterstitialAdActivity extends AdActivity implements MNGAdListener, AdPresenterListener, AdPresenterHost {
	
	private String TAG = "MNGInterstitialAdActivity";
	private InterstitialAdView mInterstitialAdView;
	private AdPresenter adPresenter;
	private FrameLayout adContainerView;
	private ImpressionWebView mImpressionWebView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View getAdView() {
		String adListenerId = mAdListenerId;
		MNGRequestAdResponse lastResponse = InterstitialAd2.lastResponse;
		// remove hands out each stored presenter once; a second lookup with the same id gets null
		// and falls through to the InterstitialAdView path.
		synchronized (InterstitialAd2.class) {
			adPresenter = (AdPresenter) InterstitialAd2.presenters.remove(adListenerId);
		}
		if(adPresenter != null){
			MNGDebugLog.d(TAG, "Displaying ad via AdPresenter");
			adContainerView = new FrameLayout(this);
			// Posted rather than run inline, so getAdView returns the container before the task
			// runs.
			new Handler(this.getMainLooper()).post(new InvalidationTask(this, 18));
			return adContainerView;
		}
		MNGDebugLog.d(TAG, "Displaying ad via MNGInterstitialAdView");
		// This activity serves as the listener and as the close activity, and the
		// AdCallbackAdapter with code 21 is the finish action.
		mInterstitialAdView = new InterstitialAdView(this, mAdResponse, this, this,
				createObstructionListener(),
				new AdCallbackAdapter(this, 21));
		return mInterstitialAdView;
	}

	private ViewabilityObserver createObstructionListener() {
		return new ProxyListener(this, 25);
	}

	@Override
	public void notfiyAdCompleted(MNGAd pAd) {
		notfiyAdCompleted();
	}

	@Override
	public void onAdShown() {
		starVastVideoContainer();
	}	
	
	@Override
	public void onAdClicked(MNGAd pAd) {
		// A click stops the close timer before it is reported, as it also does for a presenter
		// click in onAdEvent.
		closeTimer();
		notfiyAdClicked();
	}

	@Override
	public void onError(MNGAd pAd, Exception pException) {
		// An error from the view ends the activity.
		finish();
	}

	@Override
	public void onAdLoaded(MNGAd pAd) {
	}

	@Override
	public void onAdShownVpaid() {
		starVpaidContainer();
	}
	
	@Override
	public void onDestroy() {
		// adListener is cleared first so that callbacks arriving during teardown are not
		// forwarded; then only the first non-null player is released, checked in the order MRAID,
		// view controller, VAST, VPAID, video.
		if (mInterstitialAdView != null) {
			mInterstitialAdView.adListener = null;
			if (mInterstitialAdView.mraidView != null) {
				mInterstitialAdView.mraidView.release();
				mInterstitialAdView.mraidView = null;
			} else if (mInterstitialAdView.viewController != null) {
				mInterstitialAdView.viewController.destroy();
				mInterstitialAdView.viewController = null;
			} else if (mInterstitialAdView.vastPlayer != null) {
				mInterstitialAdView.vastPlayer.release();
				mInterstitialAdView.vastPlayer = null;
			} else if (mInterstitialAdView.vpaidPlayer != null) {
				mInterstitialAdView.vpaidPlayer.closeAd();
				mInterstitialAdView.vpaidPlayer = null;
			} else if (mInterstitialAdView.videoPlayer != null) {
				mInterstitialAdView.videoPlayer.release();
				mInterstitialAdView.videoPlayer = null;
			}
			if (mInterstitialAdView.getParent() != null && mInterstitialAdView.getParent() instanceof ViewGroup) {
				((ViewGroup) mInterstitialAdView.getParent()).removeView(mInterstitialAdView);
			}
			mInterstitialAdView = null;
		}
		if(mImpressionWebView != null){
			mImpressionWebView.destroy();
			mImpressionWebView = null;
		}
		// Its map entry was already removed in getAdView, so this activity owns its teardown.
		if(adPresenter != null){
			adPresenter.destroy();
		}
		if(adContainerView != null){
			adContainerView.removeAllViews();
		}
		super.onDestroy();
	}
	
	@Override
	public void addView(View subView) {
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
		// Works only on the presenter path, because adContainerView is created only there.
		adContainerView.addView(subView, lp);
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	public void useCustomCloseChanged(boolean pUsesCustomClose) {
		// false hides the interstitial close button and true shows it.
		if (!pUsesCustomClose) {
			hideInterstitialCloseButton();
		} else {
			showInterstitialCloseButton();
		}
	}

	@Override
	public void onAdEvent(AdPresenterEvent event) {
		if(event instanceof AdImpressionEvent){
			// On an impression, the container and close button are registered with the OMID
			// session before the impression is signalled.
			OmidSessionManager.getInstance().registerOBS(adContainerView, mCloseableContainer.getCloseButton());
			OmidSessionManager.getInstance().signalImpression(adContainerView);
		} else if(event instanceof AdClickEvent){
			closeTimer();
			notfiyAdClicked();
		}else if(event instanceof AdErrorEvent){
			// An error is logged and then ends the activity, as a close event does.
			MNGDebugLog.e(TAG, ((AdErrorEvent) event).error.getMessage());
			finish();
		}else if(event instanceof AdCloseEvent){
			finish();
		}else if(event instanceof CloseCountdownEvent){
			// The countdown length comes from the event's duration.
			showCloseButtonCountDown(((CloseCountdownEvent) event).duration);
		}
	}
	
	public static AdPresenter getAdPresenter(MNGInterstitialAdActivity adActivity) {
		return adActivity.adPresenter;
	}
	
	public static InterstitialAdView getInterstitialAdView(MNGInterstitialAdActivity adActivity) {
		return adActivity.mInterstitialAdView;
	}
}
