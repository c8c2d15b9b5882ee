/*
 * Holds one snapshot of the main screen's state. The four parameters without defaults come from
 * app config, so both MainViewModel's initial value and each combined emission must fill them.
 */
package app.display

import ads.config.VlybyAdConfig
import app.miniplayer.MiniPlayerState

data class MainState(
    val favoritesAtLaunch: Boolean? = null,
    val toastMessage: String? = null,
    val isDemo: Boolean = false,
    val miniPlayerState: MiniPlayerState = MiniPlayerState(),
    val cornerAdsConfig: VlybyAdConfig? = null,
    val isPremiumUser: Boolean = false,
    val exitOptionInNavRail: Boolean = false,
    val supportsLoginWithCode: Boolean,
    val isCarOrTvDevice: Boolean,
    val isPodcastsEnabled: Boolean,
    val applyLargeUiScaling: Boolean
)
