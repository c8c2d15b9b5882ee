/*
 * Holds two small mappers. One overlays live favourite and download status on resolved chapter
 * metadata. The other turns a loading flag and a streaming provider into player state.
 */
package app.offline2

import app.offline4.DownloadStatus2 as DownloadStatus
import app.player.state.PlayerViewModel
import app.playerstate.ExportState as PlayerState
import app.playerstate.ExportState as RadioProvider
import playback.metadata.ChapterMetadata

/**
 * Copies every field from the resolved chapter, replacing only the download status and the
 * favourite flag.
 */
class ChapterMetadataMapper(
    private val metadata: ChapterMetadata,
) {
    operator fun invoke(isFavorite: Boolean, offlineState: DownloadStatus): ChapterMetadata {
        return ChapterMetadata(
            permalink = metadata.permalink,
            podcastPermalink = metadata.podcastPermalink,
            chapterTitle = metadata.chapterTitle,
            podcastTitle = metadata.podcastTitle,
            chapterDescription = metadata.chapterDescription,
            duration = metadata.duration,
            imageUri = metadata.imageUri,
            offlineState = offlineState,
            isFavorite = isFavorite,
        )
    }
}

class RadioMetadataMapper(
    private val viewModel: PlayerViewModel,
) {
    /**
     * PlayerState and RadioProvider both alias ExportState, so input and output share one type.
     * Loading wins over any provider, and any value other than Spotify or Deezer, null included,
     * maps to NotIntegrated.
     */
    operator fun invoke(isLoading: Boolean, integrationState: RadioProvider?): PlayerState {
        // remember the last known provider on the view model
        if (integrationState != null) {
            // A null state leaves the stored value untouched, so the view model keeps the last
            // non-null provider.
            viewModel.integrationState = integrationState
        }
        return when {
            isLoading -> PlayerState.Loading
            else -> when (integrationState) {
                RadioProvider.Spotify -> PlayerState.Spotify
                RadioProvider.Deezer -> PlayerState.Deezer
                else -> PlayerState.NotIntegrated
            }
        }
    }
}
