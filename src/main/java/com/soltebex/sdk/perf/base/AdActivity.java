/*
 * Hosts a full-screen ad as an abstract activity. Subclasses supply the ad view, while this class
 * loads the ad response and posts an AdActionTask on the main looper to lay it out. Clicks, closes
 * and completions go out as local broadcasts whose action is the listener id. The response comes
 * from the static InterstitialAd2 fields on first start and from the saved bundle on recreation.
 * Back presses are ignored until the close countdown ends. Static helpers let AdActionTask and
 * AdEventListener read and set the private tracking state.
 */
package com.soltebex.sdk.perf.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.soltebex.sdk.perf.banner.DispatchTimerTask;
import com.soltebex.sdk.perf.interstitial.InterstitialAd2;
import com.soltebex.sdk.perf.request.MNGRequestAdResponse;
import com.soltebex.sdk.perf.util.AdInteractionState;
import com.soltebex.sdk.perf.util.ImpressionWebView;
import com.soltebex.sdk.perf.view.CloseButtonView;
import com.soltebex.sdk.perf.view.CountDownListener;
import com.soltebex.sdk.perf.viewability.MAdvertiseViewability.ViewabilityTracker;

import java.util.Timer;

public abstract class AdActivity extends Activity implements CountDownListener {

	private final static String TAG = "c";

	public static final String AD_EXTRA = "ad_extra";
	public static final String AD_LISTENER_ID_EXTRA = "ad_listener_id_extra";

	/**
	 * Null when no response is found, in which case the posted AdActionTask finishes the activity.
	 */
	protected MNGRequestAdResponse mAdResponse;
	public CloseButtonView mCloseableContainer;
	/**
	 * Used as the Intent action of every broadcast, so receivers must register for this exact
	 * string.
	 */
	protected String mAdListenerId;
	private Timer mCloseTimer;

	/**
	 * Set once the close countdown finishes; until then onBackPressed does nothing.
	 */
	private boolean mCanBack;

	private ImpressionWebView mImpressionWebView;
	private ViewabilityTracker mImpManager;

	public abstract View getAdView();
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The static InterstitialAd2 response takes precedence over any saved state.
		if (InterstitialAd2.lastResponse == null) {
			if( savedInstanceState == null ){
				// Execution continues past this call and the posted task calls finish again, which
				// the isFinishing guard in finish turns into a no-op.
				finish();
			}
			else{
				mAdResponse = savedInstanceState.getParcelable(AD_EXTRA);
				mAdListenerId = savedInstanceState.getString(AD_LISTENER_ID_EXTRA);
			}
			
		}
		else{
			mAdResponse = InterstitialAd2.lastResponse;
			mAdListenerId = InterstitialAd2.sharedAdId;
		}

        Handler handler = new Handler(getMainLooper());

        // Posting defers layout until after onCreate returns, and the task reads the mAdResponse
        // set above.
        handler.post(new AdActionTask(this, 0));
	}

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onSaveInstanceState(android.os.Bundle)
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Lets a recreated activity restore the response when InterstitialAd2.lastResponse is
        // null.
        outState.putParcelable(AD_EXTRA, mAdResponse);
        outState.putString(AD_LISTENER_ID_EXTRA, mAdListenerId);

        super.onSaveInstanceState(outState);
    }
    
	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	public void onDestroy() {
		if (mImpressionWebView != null) {
			mImpressionWebView.destroy();
			mImpressionWebView = null;
		}
		
		if (mImpManager != null) {
			mImpManager.reset();
			mImpManager = null;
		}
		
		// Stops a pending auto-close, so its task does not fire after the activity is gone.
		if( mCloseTimer != null ){
			mCloseTimer.cancel();
		}
		
		super.onDestroy();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onPause()
	 */
	@Override
	public void onPause() {
		super.onPause();
		// Passing 0 for both animation resources suppresses the transition animation.
		overridePendingTransition(0, 0);
	}

	// Interface
	// //////////////////////////////////////////////////////////////////////////

	// Broadcast

	/**
	 * Notify listeners when an ad is clicked
	 */
	public void notfiyAdClicked() {
		// Delivered only to receivers in this process; the response's click trackers fire only
		// when a response exists.
		Intent intent = new Intent(mAdListenerId);
		intent.putExtra("message", AdInteractionState.CLICKED);
		androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
		if (mAdResponse != null) {
				mAdResponse.callClickTrackers();
		}
	}

	/**
	 * Notify listeners when an ad is closed
	 */
	public void notfiyAdClosed() {
		Intent intent = new Intent(mAdListenerId);
		intent.putExtra("message", AdInteractionState.ClOSED);
		androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
	}

	/**
	 * Hide Close button
	 */
	public void hideInterstitialCloseButton() {
		mCloseableContainer.setVisibility(false);
	}

	/**
	 * Show Close button
	 */
	public void showInterstitialCloseButton() {
		mCloseableContainer.setVisibility(true);
	}

	// Close button
	public void showCloseButtonCountDown(int delay) {
		//show close button after seconds
		runOnUiThread(new ShowCloseButtonTask(this, delay));
	}
		
	@Override
	public void onCountDownFinish() {
		// Zeroing the stored delay makes any later countdown that reads it, such as action 1 of
		// AdActionTask, start from zero.
		mAdResponse.setCloseAppearanceDelay(0);
		mCanBack = true;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#finish()
	 */
	@Override
	public void finish() {
		// Sends the close broadcast at most once, however many paths call finish, because
		// isFinishing is true after the first super.finish.
		if(!isFinishing()){
			notfiyAdClosed();
			super.finish();
		}
	}

	public void closeTimer() {
		if (mCloseTimer != null) {
			mCloseTimer.cancel();
		}
	}
	
	
	public void notfiyAdCompleted() {
		Intent intent = new Intent(mAdListenerId);
		intent.putExtra("message", AdInteractionState.COMPLETED);
		androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
		
	}
	
	@Override
	public void onBackPressed() {
		// Back is swallowed until onCountDownFinish sets mCanBack.
		if (mCanBack) {
			finish();
		}
	}

	public void starVpaidContainer() {
		// Posts action 1 of AdActionTask to the UI thread, restarting the countdown with the
		// response's current delay.
		this.runOnUiThread(new AdActionTask(this, 1));
	}
	public void starVastVideoContainer() {
		// Unlike starVpaidContainer, this calls the container directly on the current thread
		// instead of posting to the UI thread.
		mCloseableContainer.startCountDown(mAdResponse.getCloseAppearanceDelay(), this);
	}

	public static ViewabilityTracker getImpManager(AdActivity activity) {
		return  activity.mImpManager;
	}

	public static ImpressionWebView getImpressionWebView(AdActivity activity) {
		return  activity.mImpressionWebView;
	}

	public static void setImpressionWebView(AdActivity activity, ImpressionWebView impressionWebView) {
		activity.mImpressionWebView = impressionWebView;
	}

    public static void scheduleAutoClose(AdActivity activity) {
        // An autoclose value of 0 disables the timer; any other value schedules DispatchTimerTask
        // to run once after getDuration milliseconds.
        if (activity.mAdResponse.getAutoclose() != 0) {
            activity.mCloseTimer = new Timer();
            activity.mCloseTimer.schedule(new DispatchTimerTask(activity), activity.mAdResponse.getDuration());
        }
    }

    public static void setupImpressionManager(AdActivity activity) {
        // Tracks the whole close container; listener code 0 fires the impression URL and builds
        // the impression web view when the tracker requests an impression.
        activity.mImpManager = new ViewabilityTracker(activity.mCloseableContainer, activity.mAdResponse, new AdEventListener(activity, 0));
        activity.mImpManager.attachListeners();
        activity.mImpManager.checkViewability();
    }
}
