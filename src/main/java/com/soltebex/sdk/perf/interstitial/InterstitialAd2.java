/*
 * Loads and tears down one interstitial ad. loadAd builds an MNGRequestBuilder from the placement,
 * a stored interstitial id and any optional location, targeting and custom parameters. It then
 * starts an AdRequestTask whose results go to an ActionHandler bound to this object. destroy
 * cancels that task, unregisters the broadcast receiver, drops the adapter and response, and
 * removes and destroys this ad's entry in the static presenters map, which
 * MNGInterstitialAdActivity also takes entries from.
 */
package com.soltebex.sdk.perf.interstitial;

import broadcast.LocalBroadcastHub;
import app.dispatch5.AdEventReceiver;
import app.handler.ActionHandler;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Handler;

import com.zalnelia.bluestack.ads.adpresenter.AdPresenter;
import com.zalnelia.bluestack.util.JobHolder;
import com.soltebex.mediation.MNGMngPerfAdapter;
import com.soltebex.sdk.perf.listener.MNGAd;
import com.soltebex.sdk.perf.request.AdRequestTask;
import com.soltebex.sdk.perf.request.MNGRequestAdResponse;
import com.soltebex.sdk.perf.request.MNGRequestBuilder;
import com.soltebex.sdk.perf.util.AdUtils;
import com.soltebex.sdk.perf.util.Gender;

import java.util.HashMap;

public final class InterstitialAd2 implements MNGAd {
	
	public Context context;
	public AdRequestTask request;
	public boolean ready;
	public String adSpaceId;
	public String placementId;
	public Location location;
	public Gender targeting;
	public String customParams;
	public boolean isLoading;
	public MNGRequestAdResponse response;
	public AdEventReceiver broadcastReceiver;
	public static String sharedAdId;
	public MNGMngPerfAdapter adapter;
	public JobHolder resource;
	public Handler handler;
	public String adPresenterId; 
	/** Set once the response's expire time has passed (ExpireAction); displaying it then fails. */
	public boolean expired;
	/** Set once the ad's activity has been started, so it shows once. */
	public boolean shown;
	public static MNGRequestAdResponse lastResponse = null;
	/**
	 * Static, so one map is shared by every instance; entries leave it only through remove, here
	 * and in MNGInterstitialAdActivity.getAdView, so whichever caller removes an entry first gets
	 * it.
	 */
	public static final HashMap presenters = new HashMap();


	@Override
	public final void destroy() {
		
		if (request != null) {
			request.cancel();
		}
		
		// An IllegalArgumentException from unregistering is swallowed, so the rest of the cleanup
		// still runs.
		try {
			LocalBroadcastHub.getInstance(this.context).unregisterReceiver(this.broadcastReceiver);
		} catch(IllegalArgumentException e) {
			// Ignore
		}

		adapter = null;
		response = null;
		AdPresenter adPresenter = (AdPresenter) InterstitialAd2.presenters.remove(adPresenterId);
		if(adPresenter != null){
			adPresenter.destroy();
		}
		if (resource != null) {
			resource.cancel();
		}
		resource = null;
	}

	@Override
	public final void loadAd() {
		// While a load is in progress, this call does nothing.
		if (this.isLoading) {
			return;
		}

		// The old response is cleared and any earlier request cancelled before the new one starts.
		this.response = null;

		if (this.request != null) {
			request.cancel();
		}
		
		SharedPreferences sharedPref = this.context.getSharedPreferences("mng_adseerver_sdk_file", Context.MODE_PRIVATE);
		// Comes from the SDK's private preferences file; it is an empty string when nothing is
		// stored.
		String globalInterstitialAdId = sharedPref.getString("interstitial_ad_id", "");
		
		MNGRequestBuilder requestBuilder = new MNGRequestBuilder(this.context, this.placementId, globalInterstitialAdId);
		
		if (this.location != null) {
			requestBuilder.latitude = this.location.getLatitude();
			requestBuilder.longitude = this.location.getLongitude();
		}
	
		// Optional values are copied only when set; adSpaceId goes into the builder's age field.
		if (this.adSpaceId != null) {
			requestBuilder.age = this.adSpaceId;
		}
		
		if (this.targeting != null) {
			requestBuilder.gender = this.targeting;
		}
		
		if (this.customParams != null) {
			requestBuilder.target = this.customParams;
		}
		// Width comes from AdUtils and height is converted from pixels with pxToDp, so both are
		// sent in dp.
		int screenWidthDp = AdUtils.getScreenWidthDp(this.context);
		int screenHeightDp = (int) AdUtils.pxToDp(this.context.getResources().getDisplayMetrics().heightPixels, this.context);
		requestBuilder.width = screenWidthDp;
		requestBuilder.height = screenHeightDp;
		requestBuilder.vast = "2";
		requestBuilder.videoEnabled = Boolean.TRUE;
		requestBuilder.updateScreenSize();
		
		ActionHandler requestListener = new ActionHandler(this, 22);
		// The task is kept in request so that destroy or a later loadAd can cancel it.
		this.request = new AdRequestTask(requestBuilder,requestListener);
		this.request.start();
	}
	
}
