package app.config

import ads.config.VlybyAdConfig

/**
 * videoAdsConfig is nullable; audio and visual ads have separate flags.
 */
data class AdsConfig(
    val videoAdsConfig: VlybyAdConfig?,
    val audioAdsEnabled: Boolean,
    val visualAdsEnabled: Boolean,
) {
    /** Any kind of ad is on. */
    val enabled: Boolean get() = audioAdsEnabled || visualAdsEnabled
}
