package com.zalnelia.bluestack.rewarded

import ads.adapter.ProxyListener
import android.app.Activity
import androidx.annotation.UiThread
import app.dispatch2.BillingFlowParamsBuilder
import com.zalnelia.bluestack.AdIdProvider
import com.zalnelia.bluestack.AdState
import com.zalnelia.bluestack.RequestOptions
import com.zalnelia.bluestack.internal.PlacementTimeoutController
import com.soltebex.SolteBexFactory

/**
 * Rewarded advertisement that displays a full-screen video ad.
 * NOTE: be sure to call [RewardedAd.destroy] after your ad is dismissed (closed)
 * to properly release the ad from memory!
 */
class RewardedAd @UiThread internal constructor(
	activity: Activity,
	placementId: String
) {
	/**
	 * Built once at construction, so every load reuses this factory. A timeout controller is
	 * attached only for a known placement with a positive timeout.
	 */
	private var solteBexFactory: SolteBexFactory? = AdIdProvider.getPlacement(placementId)?.takeIf { it.timeoutInMillis > 0L }?.let { placement ->
			SolteBexFactory(activity, PlacementTimeoutController(placement))
		} ?: SolteBexFactory(activity)


	init {
		solteBexFactory?.apply {
			setPlacementId(placementId)
			setRewardedVideoListener(ProxyListener(this@RewardedAd ))
		}
	}

	/** Listener consumed by the calling application, which will receive the callbacks of requested actions */
	var rewardedAdListener: RewardedAdListener? = null
		private set

	var adState: AdState = AdState.NONE

	fun getSolteBexFactory(): SolteBexFactory? = solteBexFactory

	fun setRewardedAdListener(rewardedAdListener: RewardedAdListener) {
		this.rewardedAdListener = rewardedAdListener
	}

	fun destroy() {
		// Reset the shared singleton before releasing the ad
		val builder = BillingFlowParamsBuilder.getInstance()
		// Fields are cleared before the instance is dropped, so anyone still holding it keeps no
		// listener, placement or context.
		builder.listener = null
		builder.placement = null
		builder.context = null
		BillingFlowParamsBuilder.instance = null
		solteBexFactory?.apply {
			releaseMemory()
			solteBexFactory = null
		}
		rewardedAdListener = null
		adState = AdState.NONE
	}

    val placementId: String
        @UiThread get() = solteBexFactory?.placementId?: ""

    val isReady: Boolean
        @UiThread get() = adState == AdState.LOADED

    @UiThread
	fun load(options: RequestOptions? = null) {
		// Unlike the interstitial, an already loaded ad is requested again. Only a load in
		// progress is skipped.
		if(adState == AdState.LOADING) return
		adState = AdState.LOADING
		solteBexFactory?.loadRewardedVideo(options?.toMNGPreference())
	}

    @UiThread
	fun show() {
		if (isReady) {
			solteBexFactory?.showRewardedVideo()
		} else {
			rewardedAdListener?.onAdFailedToDisplay(Exception("Ad is not ready"))
		}
	}
}
