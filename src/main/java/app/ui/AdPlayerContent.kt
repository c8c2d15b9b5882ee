package app.ui

import ads.config.VlybyAdConfig
import ads.player.AdRecord
import ads.player.ConsentStateLoader
import ads.player.bridge.AdSource
import ads.player.bridge.AdStatus
import ads.player.bridge.PlayerJsBridge
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.ads3.AdvertisingIdProvider
import app.di.definitions.ServiceDefinitionFactory
import consent.CmpState
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/** The name the player page's script reaches the bridge by (the bridge's toString calls it JSInterface). */
const val PLAYER_BRIDGE_NAME = "JSInterface"

/** The manifest meta-data that sets the ad server's player page. */
const val PLAYER_URL_META_DATA = "${ServiceDefinitionFactory.META_PREFIX}VLYBY_PLAYER_URL"

/** The player page when the manifest sets none: the ad server stand-in's, on a port of this machine. */
const val DEFAULT_PLAYER_URL = "http://127.0.0.1:8090/vlyby/player.html"

/**
 * The vlyby ad player: a WebView with the ad server's player page. The page's script reads
 * [adSource]'s placement, the consent and the ad id through the PlayerJsBridge that
 * ConsentStateLoader builds, and reports the ad's status through it; each status goes to
 * [onStatusChanged]. Until the bridge is built (after the ad id lookup) the place stays empty.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
@Composable
fun AdPlayerContent(
    adConfig: VlybyAdConfig,
    adSource: AdSource,
    modifier: Modifier,
    onStatusChanged: (AdStatus) -> Unit
) {
    val context = LocalContext.current
    val cmpState = koinInject<CmpState>()
    val idProvider = koinInject<AdvertisingIdProvider>()
    val adRecord = koinInject<AdRecord>()
    val scope = rememberCoroutineScope()
    val statusChanged by rememberUpdatedState(onStatusChanged)
    val bridge = remember(adConfig, adSource) { mutableStateOf<PlayerJsBridge?>(null) }

    LaunchedEffect(adConfig, adSource) {
        val appName = context.applicationInfo.loadLabel(context.packageManager).toString()
        // The page calls from its own thread; a closed ad ends as a hidden one does.
        val onAdClosed: () -> Unit = { scope.launch { statusChanged(AdStatus.Finished) } }
        ConsentStateLoader(adSource, adConfig, cmpState, context, idProvider, appName, adRecord, onAdClosed, bridge).load()
    }

    val jsBridge = bridge.value
    if (jsBridge == null) {
        Box(modifier)
        return
    }
    LaunchedEffect(jsBridge) {
        jsBridge.stateFlow.collect { statusChanged(it) }
    }
    key(jsBridge) {
        AndroidView(
            factory = { viewContext ->
                WebView(viewContext).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    settings.mediaPlaybackRequiresUserGesture = false
                    addJavascriptInterface(jsBridge, PLAYER_BRIDGE_NAME)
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
