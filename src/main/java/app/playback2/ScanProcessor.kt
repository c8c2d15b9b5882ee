package app.playback2

import ads.flow.StateHolder
import app.actionrules.resolveAction
import app.actions.Action
import app.config.AppConfig
import app.offline4.DownloadStatus2
import app.registry.ComponentRegistry
import app.ui.ActionButton
import playback.metadata.ChapterMetadata

/**
 * The command buttons of a playing chapter (DefinitionLambda 5): seek backward and forward, the
 * favourite toggle and the download state, greyed out where the session may not use them.
 */
class ScanProcessor(
    val sessionRepository: StateHolder,
    val buttonFactory: ComponentRegistry,
    val settings: AppConfig,
) {
    fun buildActions(metadata: ChapterMetadata): List<ActionButton> {
        val mode = settings.controlMode
        val state = sessionRepository.store.current.value?.state
        val favoriteAction = if (metadata.isFavorite) Action.RemoveFromFavorites else Action.AddToFavorites
        val downloadAction = when (metadata.offlineState) {
            DownloadStatus2.Downloaded -> Action.DeleteDownload
            DownloadStatus2.Downloading -> Action.DownloadInProgress
            DownloadStatus2.NotDownloaded -> Action.Download
        }
        return listOf(
            buttonFactory.create(Action.SeekBackward),
            buttonFactory.create(Action.SeekForward),
            buttonFactory.create(resolveAction(favoriteAction, mode, state)),
            buttonFactory.create(resolveAction(downloadAction, mode, state)),
        )
    }
}
