/*
 * Builds the mini player state from a settings snapshot, the player state, pending state and a
 * favorite flag. A null snapshot, or one that is neither ChapterMetadata nor LiveRadioMetadata,
 * yields a default MiniPlayerState. Otherwise the fields come from the metadata, and the
 * ad-related flags are set on a copy.
 */
package app.settings.mapper

import app.miniplayer.MiniPlayerState
import app.pending.PendingState
import app.settings.SettingsSource
import app.player.PlayerState2
import playback.metadata.ChapterMetadata
import playback.metadata.LiveRadioMetadata
import playback.metadata.SettingsSnapshot

class SettingsFlowMapper(private val settingsSource: SettingsSource) {
  suspend operator fun invoke(
    queryText: String?,
    settingsSnapshot: SettingsSnapshot?,
    playerState: PlayerState2,
    pendingState: PendingState?,
    isFavorite: Boolean
  ): MiniPlayerState {
    val metadata = settingsSnapshot ?: return MiniPlayerState()
    val isPlaying = playerState.isPlaying
    val isBuffering = playerState.isBuffering
    val hasPrevious = settingsSource.previousItemResolver.previousId() != null
    val hasNext = settingsSource.nextItemResolver.nextId() != null

    val base = when (metadata) {
      is ChapterMetadata -> MiniPlayerState(
        contentPermalink = metadata.permalink,
        isPlaying = isPlaying,
        isLoading = isBuffering,
        coverImageUrl = metadata.imageUri,
        backgroundImageUri = queryText,
        title = metadata.podcastTitle,
        subtitle = metadata.chapterTitle,
        hasPrevious = hasPrevious,
        hasNext = hasNext
      )

      is LiveRadioMetadata -> {
        // The cover URL wins; the radio image is used only when the cover URL is null.
        val imageUrl = metadata.coverUrl ?: metadata.radioImageUrl
        // A non-empty subtitle is used as is; otherwise title "A" and summary "B" give "A - B",
        // and if either is null or empty the subtitle is "".
        val subtitle = metadata.subtitle?.takeIf { it.isNotEmpty() }
          ?: if (metadata.title?.isNotEmpty() == true && metadata.summary?.isNotEmpty() == true) {
            "${metadata.title} - ${metadata.summary}"
          } else {
            ""
          }
        MiniPlayerState(
          contentPermalink = metadata.permalink,
          isPlaying = isPlaying,
          isLoading = isBuffering,
          coverImageUrl = imageUrl,
          backgroundImageUri = queryText,
          title = metadata.name,
          subtitle = subtitle,
          hasPrevious = hasPrevious,
          hasNext = hasNext
        )
      }

      else -> null
    } ?: return MiniPlayerState()

    // Audio ads are on only if the config enables them, a pending state exists, and its info is
    // not disabled; a null pendingState makes the flag false.
    return base.copy(
      companionAdBannerVisible = isFavorite,
      audioAdsEnabled = settingsSource.settings.adsConfig.audioAdsEnabled &&
        pendingState != null &&
        !pendingState.info.isDisabled()
    )
  }
}
