/*
 * Builds the player screen state from the session state and the current media metadata. The
 * metadata must be live radio or a chapter, and anything else throws. Each type fills the metadata
 * section differently and picks a radio or podcast content state. Ad visibility comes from the
 * session and the app config, and the returned state starts with a fixed set of flags.
 */
package app.player.state

import playback.metadata.ChapterMetadata
import playback.metadata.LiveRadioMetadata
import playback.metadata.PlaybackMetadata as MetadataSection
import app.playerstate.ContentState as PlaybackState
import app.playerstate.PlayerScreenState
import app.playerstate.PodcastState
import app.playerstate.MetadataSectionState as QualityModel
import app.playerstate.ExportState as RadioExportState
import app.playerstate.RadioState
import app.session.ReadyState
import app.session.SessionState
import app.player.PlaybackSpeed
import app.ui.util.UiUtils

class PlayerUiStateBuilder(private val viewModel: PlayerViewModel) {
    operator fun invoke(
        playback: SessionState,
        mediaItem: MetadataSection,
        title: String?,
        durationMs: Long?,
        isSelected: Boolean
    ): PlayerScreenState {
        // Active sessions and premium-domain configs both count, and when this flag is true, audio
        // ads are turned off in either branch.
        val showQualityAds = playback.isActive() || viewModel.appConfig.isPremiumDomain
        val isReady = playback is ReadyState
        val isCarDevice = UiUtils.isCarDevice(viewModel.appConfig)
        val appConfig = viewModel.appConfig
        val isAddToPlaylistEnabled = appConfig.isAddToPlaylistEnabled
        val adsConfig = appConfig.adsConfig

        val permalink = mediaItem.permalink
        val isFavorite = mediaItem.isFavorite
        val isLiveRadio = mediaItem is LiveRadioMetadata
        val companionConfig = adsConfig.audioAdsEnabled

        val contentState: QualityModel = if (isLiveRadio) {
            val liveRadio = mediaItem as LiveRadioMetadata
            val name = liveRadio.name
            val coverUrl = liveRadio.coverUrl
            // A cover, when present, takes precedence over the name.
            val mediaTitle = coverUrl ?: name
            val location = liveRadio.subtitle?.takeIf { it.isNotEmpty() }
            val title2 = liveRadio.title
            val summary = liveRadio.summary
            // Joined only when both parts are non-empty, e.g. title "Song" and summary "Band" give
            // "Song - Band"; otherwise the value is null.
            val artistAlbum = if (!title2.isNullOrEmpty() && !summary.isNullOrEmpty()) "$title2 - $summary" else null
            // The name counts as the current song only when a non-empty cover exists.
            val currentSong = name?.takeIf { coverUrl?.isNotEmpty() == true }
            // Audio ads run only when the flag above is false and the config enables them; the
            // chapter branch applies the same rule.
            val interstitialEnabled = !showQualityAds && companionConfig
            // The name is passed again as the section's third value, where the chapter branch
            // passes the podcast title.
            val syncOffset = liveRadio.name
            val videoAds = adsConfig.videoAdsConfig
            val currentSyncPodcast = liveRadio.permalink

            QualityModel(
                currentSyncPodcast, mediaTitle, syncOffset,
                location, artistAlbum, currentSong,
                showQualityAds, companionAdBannerVisible = isSelected, audioAdsEnabled = interstitialEnabled,
                videoAdsConfig = videoAds
            )
        } else {
            if (mediaItem !is ChapterMetadata) throw NoWhenBranchMatchedException()
            val effectivePodcastTitle = if (!showQualityAds && companionConfig) true else false
            val videoAds = adsConfig.videoAdsConfig
            QualityModel(
                mediaItem.permalink, mediaItem.imageUri, mediaItem.podcastTitle,
                mediaItem.chapterTitle, mediaItem.chapterDescription, null,
                showQualityAds, companionAdBannerVisible = isSelected, audioAdsEnabled = effectivePodcastTitle,
                videoAdsConfig = videoAds
            )
        }

        val playbackState: PlaybackState = if (mediaItem is ChapterMetadata) {
            // A known duration wins; otherwise the metadata duration is scaled by 1000, e.g. 1800
            // becomes 1800000.
            val finalDuration = durationMs ?: (mediaItem.duration * 1000L)
            // Podcast playback always starts at position 0 and Normal speed.
            PodcastState(mediaItem.podcastPermalink, 0L, finalDuration, PlaybackSpeed.Normal)
        } else if (isLiveRadio) {
            // Radio keeps a null first value, and its duration may be null.
            RadioState(null, durationMs, RadioExportState.NotIntegrated)
        } else {
            throw NoWhenBranchMatchedException()
        }

        // Of the five fixed flags, three are false and two are true; the car check, the playlist
        // setting and readiness fill the next slots.
        return PlayerScreenState(
            permalink, contentState, playbackState, title, isFavorite,
            false, false, false, true, true,
            !isCarDevice, isAddToPlaylistEnabled, isReady, showQualityAds, ""
        )
    }
}
