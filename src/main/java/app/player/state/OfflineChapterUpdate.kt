/*
 * Turns each upstream value into a flow and forwards every item of that flow to the collector,
 * with caseIndex choosing one of four mappings. Index 0 maps a PlayerState to the non-null
 * progress-tracker state for chapters and ads. Index 1 clears selectedItem and follows a derived
 * tracker flow. Index 2 builds a PlaybackPipeline from flows chosen by the screen's content state.
 * Any other index maps a nullable query to playlist search results. Under transformLatest, as
 * LatestCollector uses index 0, a new upstream value cancels the running emitAll.
 */
package app.player.state

import app.catalog.ContentType
import app.flows.ProgressSource
import app.flows.MappedFlow
import app.offline2.DownloadProgressFlow
import app.offline2.RadioMetadataMapper
import app.player.PlayerState
import app.playback2.MappingSuspendLambda
import app.playerstate.PlayerScreenState
import app.playerstate.PodcastState
import app.playerstate.RadioState
import app.ui.toMediaKind
import app.playerstate.ExportState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/** Maps each upstream value of the player view model to a flow and emits all of it; [caseIndex] selects the mapping. */
class OfflineChapterUpdate(private val viewModel: PlayerViewModel, private val caseIndex: Int) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * Each branch casts value to the type its case expects, so a mismatched value throws
     * ClassCastException.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (caseIndex) {
            0 -> {
                val state = value as PlayerState
                // A null contentPermalink makes the let yield null, which never equals Chapter, so
                // isAd alone decides; with isAd false a single null is emitted.
                collector.emitAll(
                    if (state.contentPermalink?.let(::toMediaKind) == ContentType.Chapter || state.isAd)
                        (viewModel.progressTracker as ProgressSource).state.filterNotNull()
                    else flowOf(null)
                )
            }

            1 -> {
                // The reset runs once per upstream value, before anything from the derived flow is
                // emitted.
                viewModel.selectedItem.value = null
                collector.emitAll(
                    DerivedFlow(MappedFlow(viewModel.analyticsTracker.observe(), 3), 0).distinctUntilChanged()
                )
            }

            2 -> {
                val state = value as PlayerScreenState
                // The when is used as a value, so it must be exhaustive. The radio branch passes
                // six flows, adding the loading and download-progress combination, and ends with
                // 1. The podcast branch passes five, keeps only non-null selected items and ends
                // with 0.
                val pipeline = when (state.contentState) {
                    is RadioState ->
                        PlaybackPipeline(
                            arrayOf(
                                viewModel.analyticsTracker.observe(),
                                combine(
                                    viewModel.isLoading,
                                    DownloadProgressFlow(viewModel.metadataRepository.sessionStates, 3) as Flow<ExportState?>,
                                    RadioMetadataMapper(viewModel)::invoke
                                ),
                                viewModel.selectedItem,
                                combine(
                                    viewModel.analyticsTracker.observe(),
                                    viewModel.pendingItem,
                                    MappingSuspendLambda(4)
                                ),
                                flow<Any?> { ValueEmitter(viewModel).emitValue(this) },
                                viewModel.queueStore.observe()
                            ),
                            state,
                            1
                        )
                    is PodcastState ->
                        PlaybackPipeline(
                            arrayOf(
                                viewModel.analyticsTracker.observe(),
                                viewModel.selectedItem.filterNotNull(),
                                combine(
                                    viewModel.analyticsTracker.observe(),
                                    viewModel.pendingItem,
                                    MappingSuspendLambda(4)
                                ),
                                flow<Any?> { ValueEmitter(viewModel).emitValue(this) },
                                viewModel.queueStore.observe()
                            ),
                            state,
                            0
                        )
                }
                // emitAll suspends until the chosen pipeline completes or the collecting coroutine
                // is cancelled.
                collector.emitAll(pipeline)
            }

            else -> {
                // A null query emits one null instead of searching; any other string, even an
                // empty one, is searched against the playlist source.
                val query = value as String?
                collector.emitAll(
                    if (query == null) flowOf(null)
                    else PlaylistSearchFlow(viewModel.playlistRepository.source.flow(), query, 0)
                )
            }
        }
    }
}
