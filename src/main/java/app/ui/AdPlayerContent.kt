package app.ui

import ads.config.VlybyAdConfig
import ads.player.bridge.AdSource
import ads.player.bridge.AdStatus
import ads.player.bridge.PlayerJsBridge
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.di.definitions.ServiceDefinitionFactory

/** The name the player page's script reaches the bridge by (the bridge's toString calls it JSInterface). */
const val PLAYER_BRIDGE_NAME = "JSInterface"

/** The manifest meta-data that sets the ad server's player page. */
const val PLAYER_URL_META_DATA = "${ServiceDefinitionFactory.META_PREFIX}VLYBY_PLAYER_URL"

/** The player page when the manifest sets none: the ad server stand-in's, on a port of this machine. */
const val DEFAULT_PLAYER_URL = "http://127.0.0.1:8090/vlyby/player.html"

/**
 * The vlyby ad player under the name AdCardContent calls it by: the first commit's
 * UiHelpers.AdBanner, with its slot, events and close callback left to their defaults.
 */
@Composable
fun AdPlayerContent(
    adConfig: VlybyAdConfig,
    adSource: AdSource,
    modifier: Modifier,
    onStatusChanged: (AdStatus) -> Unit
) {
    UiHelpers.AdBanner(modifier, adConfig, adSource, null, null, null, onStatusChanged, currentComposer, 0, 0x38)
}

/**
 * The player's view (android.support.v4.media.session.b_2.q in AdBanner): a WebView with the ad
 * server's player page, whose script reads the placement, the consent and the ad id through
 * [bridge] and reports the ad's status through it.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
@Composable
fun AdPlayerView(modifier: Modifier, bridge: PlayerJsBridge) {
    key(bridge) {
        AndroidView(
            factory = { viewContext ->
                WebView(viewContext).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    settings.mediaPlaybackRequiresUserGesture = false
                    addJavascriptInterface(bridge, PLAYER_BRIDGE_NAME)
                    loadUrl(playerUrl(viewContext))
                }
            },
            modifier = modifier,
            onRelease = { it.destroy() }
        )
    }
}

/** The player page's address: the manifest's [PLAYER_URL_META_DATA], else [DEFAULT_PLAYER_URL]. */
private fun playerUrl(context: Context): String =
    context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        .metaData?.getString(PLAYER_URL_META_DATA) ?: DEFAULT_PLAYER_URL
