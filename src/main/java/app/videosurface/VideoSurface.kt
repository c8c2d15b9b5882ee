package app.videosurface

import ads.config.VlybyAdConfig
import ads.player.AdPlayerSupport
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The corner ad's placement (VlybyAdConfig's cornerPlacementId). */
private const val CORNER_PLACEMENT_ID = "googleplaystore_corner"

/**
 * The corner ad's video player at [modifier]'s place and size (the page's bottom end corner):
 * the ad player polls for an ad while shown; its visibility is its own, so nothing reacts to it.
 */
@Composable
fun VideoSurface(source: VlybyAdConfig, modifier: Modifier) {
    AdPlayerSupport.showPlayer(CORNER_PLACEMENT_ID, source, false, modifier) { }
}
