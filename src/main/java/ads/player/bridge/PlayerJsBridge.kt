/*
 * Exposes ad parameters to the embedded player's JavaScript and receives the player's lifecycle
 * callbacks. The read methods return values fixed at construction, except readAdTimestamp, which
 * reads the shared AdRecord that updateAdTimer writes. The loading, ready and hide callbacks move
 * the ad status that native code observes through stateFlow, and onAdClosed forwards to the
 * optional callback. WebView calls these annotated methods on its own background thread, not on
 * the main thread.
 */
package ads.player.bridge

import ads.config.VlybyAdConfig
import adtimer.AdRecord
import logging.Log
import regulation.GdprStatus
import android.webkit.JavascriptInterface
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * JS bridge for the embedded Vlyby player.
 */
data class PlayerJsBridge(
    private val dataPubId: String,
    private val placementId: String,
    private val dataRef: VlybyAdConfig,
    private val regulation: GdprStatus?,
    private val consentString: String,
    private val packageName: String,
    private val advertisingId: String,
    private val adTimer: AdRecord,
    private val onAdClosedCallback: (() -> Unit)?,
) {
    // Ad status, updated from the player's JavaScript
    private val state: MutableStateFlow<AdStatus> = MutableStateFlow(value = AdStatus.Idle)
    /**
     * Read-only view of state. Collectors first see Idle, then each status the JavaScript sets, in
     * the order it calls the methods below.
     */
    val stateFlow: StateFlow<AdStatus> = state.asStateFlow()

    @JavascriptInterface
    fun log(message: String) {
        // The tag is set on the shared logger just before the message, so the line carries this
        // tag rather than one left over from an earlier call.
        Log.logger.setTag("VlybyPlayerMessage")
        Log.logger.info(message)
    }

    @JavascriptInterface
    fun readPackageName(): String = packageName

    @JavascriptInterface
    fun readAdvertisingId(): String = advertisingId

    /**
     * A null regulation reaches JavaScript as an empty string, not as null.
     */
    @JavascriptInterface
    fun readRegulationInForce(): String = regulation?.value ?: ""

    @JavascriptInterface
    fun readConsentString(): String = consentString

    @JavascriptInterface
    fun readDataPubRef(): String = dataRef.pubRef

    @JavascriptInterface
    fun readUserAgent(): String = dataRef.deviceInfo.userAgent

    @JavascriptInterface
    fun readDataPubId(): String = dataPubId

    /**
     * This is a constant: the player is always told false.
     */
    @JavascriptInterface
    fun readSupportsUserInteraction(): Boolean = false

    @JavascriptInterface
    fun readDeviceType(): String = dataRef.deviceInfo.deviceType.value

    @JavascriptInterface
    fun readPlacementId(): String = placementId

    /**
     * Reads the shared AdRecord, so it returns the last value written by updateAdTimer or by any
     * other code holding the same record.
     */
    @JavascriptInterface
    fun readAdTimestamp(): Long = adTimer.timestamp

    @JavascriptInterface
    fun updateAdTimer(millisecondsSinceEpoch: Long) {
        // Mutates the AdRecord passed in, so the new time is visible to its other holders and to
        // later readAdTimestamp calls.
        adTimer.timestamp = millisecondsSinceEpoch
        Log.logger.setTag("WebView")
        Log.logger.info("updateAdTimer called on native side with value: $millisecondsSinceEpoch")
    }

    @JavascriptInterface
    fun vlybyAdLoading() {
        state.value = AdStatus.Loading
        Log.logger.setTag("WebView")
        Log.logger.info("vlybyAdLoading called on native side")
    }

    @JavascriptInterface
    fun vlybyAdReady() {
        state.value = AdStatus.Playing
        Log.logger.setTag("WebView")
        Log.logger.info("vlybyAdReady called on native side")
    }

    @JavascriptInterface
    fun vlybyHidePlayer() {
        // Finished is not terminal: a later loading or ready call from the page moves the status
        // again.
        state.value = AdStatus.Finished
        Log.logger.setTag("WebView")
        Log.logger.info("vlybyHidePlayer called on native side")
    }

    @JavascriptInterface
    fun onAdClosed() {
        // Runs on the WebView's bridge thread. With a null callback, the method only logs.
        onAdClosedCallback?.invoke()
        Log.logger.setTag("WebView")
        Log.logger.info("onAdClosed called on native side")
    }

    /**
     * Lists the config fields but leaves out placementId and adTimer. The annotation also makes
     * the method callable from the page.
     */
    @JavascriptInterface
    override fun toString(): String = "JSInterface(dataPubRef='${dataRef.pubRef}', dataPubId='$dataPubId', regulationInForce=$regulation, consentString='$consentString', packageName='$packageName', advertisingId='$advertisingId', deviceInfo=${dataRef.deviceInfo})"
}
