// Stand-in for the vlyby ad player view, which cannot be had here: in the app it is a WebView
// that runs the ad server's player script for [adSource]'s placement, with the PlayerJsBridge
// ConsentStateLoader builds, and reports the bridge's AdStatus. No ad server answers here, so it
// lays out an empty box at [modifier] and reports no ad (onStatusChanged is never called).
package app.ui

import ads.config.VlybyAdConfig
import ads.player.bridge.AdSource
import ads.player.bridge.AdStatus
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
@Composable
fun AdPlayerContent(
    adConfig: VlybyAdConfig,
    adSource: AdSource,
    modifier: Modifier,
    onStatusChanged: (AdStatus) -> Unit
) {
    Box(modifier)
}
