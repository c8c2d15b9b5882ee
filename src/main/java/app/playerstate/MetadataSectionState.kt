/*
 * Holds the metadata section's display text, image URIs and ad settings. The companion helper
 * returns a copy that differs only in isAudioAdPlaying.
 */
package app.playerstate

import ads.config.VlybyAdConfig

/**
 * smallImageUri defaults to null and isAudioAdPlaying to false, so callers may leave both out.
 */
data class MetadataSectionState(
    val permalink: String,
    val imageUrl: String?,
    val title: String,
    val subtitle: String?,
    val description: String?,
    val smallImageUri: String? = null,
    val isPremiumUser: Boolean,
    val isAudioAdPlaying: Boolean = false,
    val companionAdBannerVisible: Boolean,
    val audioAdsEnabled: Boolean,
    val videoAdsConfig: VlybyAdConfig?,
) {
    companion object {
        /** [state] showing whether an audio ad plays. */
        fun withAudioAdPlaying(state: MetadataSectionState, isAudioAdPlaying: Boolean): MetadataSectionState =
            state.copy(isAudioAdPlaying = isAudioAdPlaying)
    }
}
