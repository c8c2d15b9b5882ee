/*
 * Listens to the view model's content flow, skipping nulls and consecutive items with an unchanged
 * key. It restarts the transform on each new item, so earlier unfinished work is cancelled before
 * results reach the handler.
 */
package app.player.state

import app.di6.KoinModuleLambda
import app.ads.request.ConstraintEventHandler
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

class PlaybackStateCollector(private val viewModel: PlayerViewModel) {
    suspend fun collectState() {
        val mediaMetadataFlow = viewModel.contentRepository.flow()
        
        mediaMetadataFlow
            .filterNotNull()
            .distinctUntilChangedBy(KoinModuleLambda(8))
            .transformLatest(OfflineChapterUpdate(viewModel, 1))
            .collect(ConstraintEventHandler(viewModel, 15))
    }
}
