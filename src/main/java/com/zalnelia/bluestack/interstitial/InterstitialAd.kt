/*
 * Wraps a SolteBexFactory as a full-screen interstitial whose adState goes from NONE to LOADING on
 * load and to DISPLAYING on show. LOADED and CLOSED are never assigned in this class. Each load
 * builds a fresh factory from the weakly held activity and wires its callbacks to this ad, while
 * destroy releases everything.
 */
package com.zalnelia.bluestack.interstitial

import ads.adapter.AdCallbackAdapter
import android.app.Activity
import androidx.annotation.UiThread
import com.zalnelia.bluestack.AdIdProvider
import com.zalnelia.bluestack.AdState
import com.zalnelia.bluestack.RequestOptions
import com.zalnelia.bluestack.error.AlreadyShownInterstitialError
import com.zalnelia.bluestack.internal.PlacementTimeoutController
import com.soltebex.SolteBexFactory
import java.lang.ref.WeakReference

/**
 * Interstitial advertisement displaying a full-screen ad.
 * NOTE: be sure to call [InterstitialAd.destroy] after your ad is dismissed (closed)
 * to properly release the ad from memory!
 */
class InterstitialAd @UiThread internal constructor(
	activity: Activity,
	placementId : String
){
	private var solteBexFactory: SolteBexFactory? = null

	/**
	 * Held weakly so the ad does not keep the activity alive; load fails once the activity has
	 * been collected.
	 */
	private val activityWeakRef = WeakReference(activity)
	private val initialPlacementId = placementId

	/** Listener consumed by the calling application, which will receive the callbacks of requested actions */
	internal var interstitialAdListener: InterstitialAdListener? = null
		private set

	var adState: AdState = AdState.NONE
		internal set

	fun setInterstitialAdListener(interstitialAdListener: InterstitialAdListener) {
		this.interstitialAdListener = interstitialAdListener
	}

	internal fun getSolteBexFactory(): SolteBexFactory? = solteBexFactory

	internal fun setSolteBexFactory(solteBexFactory: SolteBexFactory) {
		this.solteBexFactory = solteBexFactory
	}

	private fun initialize(activity: Activity){
		// A placement with a positive timeout gets a PlacementTimeoutController; an unknown
		// placement or a timeout of 0 or less falls back to a plain factory.
		solteBexFactory = AdIdProvider.getPlacement(initialPlacementId)?.takeIf { it.timeoutInMillis > 0L }?.let { placement ->
			SolteBexFactory(activity, PlacementTimeoutController(placement))
		} ?: SolteBexFactory(activity)

		solteBexFactory?.apply {
			placementId = initialPlacementId
			setInterstitialListener(AdCallbackAdapter(this@InterstitialAd))
			setClickListener { this@InterstitialAd.interstitialAdListener?.onAdClicked() }
		}
	}

	fun destroy() {
		solteBexFactory?.apply {
			releaseMemory()
			solteBexFactory = null
		}
		interstitialAdListener = null
		adState = AdState.NONE
		activityWeakRef.clear()
	}

	val placementId: String
		@UiThread get() = solteBexFactory?.placementId?: ""

	val isReady: Boolean
		@UiThread get() = adState == AdState.LOADED

	@UiThread
	fun load(options: RequestOptions? = null) {
		// Loading an ad that is already loaded re-reports onAdLoaded instead of fetching again,
		// and calls made while LOADING are ignored.
		if(adState == AdState.LOADED) {
			interstitialAdListener?.onAdLoaded()
			return
		}
		if(adState == AdState.LOADING) return

		adState = AdState.LOADING

		// Releases the previous factory before initialize overwrites the reference.
		solteBexFactory?.releaseMemory()

		val activity = activityWeakRef.get()
		// State returns to NONE so the LOADING guard does not block a later load.
		if(activity == null){
			adState = AdState.NONE
			interstitialAdListener?.onAdFailedToLoad(Exception("activity reference is null"))
			return
		}else {
			initialize(activity)
		}

		// With options, the preference from toMNGPreference is passed; otherwise the overload
		// without it is used, both with false.
		options?.let {
			solteBexFactory?.loadInterstitial(it.toMNGPreference(), false)
		}?: solteBexFactory?.loadInterstitial(false)
	}

	@UiThread
	fun show() {
		// DISPLAYING or CLOSED reports AlreadyShownInterstitialError, and only LOADED goes on to
		// display.
		if (adState == AdState.DISPLAYING || adState == AdState.CLOSED) {
			interstitialAdListener?.onAdFailedToDisplay(AlreadyShownInterstitialError())
		} else if (isReady) {
			adState = AdState.DISPLAYING
			solteBexFactory?.displayInterstitial()
		} else {
			interstitialAdListener?.onAdFailedToDisplay(Exception("Ad is not ready"))
		}
	}
}
