package app.flows

import flowsupport.observeAsFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.*
import ui.tabs.Failure as NoPlaylist
import ui.tabs.ContentViewModel as PlaylistViewModel
import app.session.ReadyState as SignedInUser
import app.player.state.PlayerState2 as UserState

/**
 * 合并式 flow 的固定 lambda。
 * caseIndex 用于分支，captured 装载外部变量。
 */
internal class EmitFlowLambda(
    private val caseIndex: Int,
    private val captured: Any?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /** The callers' form: kind, the (unused) continuation slot, then the captured value. */
    constructor(caseIndex: Int, continuation: Continuation<*>?, captured: Any?) : this(caseIndex, captured)

    /**
     * The caseIndex decides which types value and captured are cast to, and a pair that doesn't
     * fit the branch throws ClassCastException. Branches that use emitAll suspend until the inner
     * flow completes.
     */
    override suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (caseIndex) {
            // Kinds 0 and 1 (Paging's cachedIn and PageFetcher internals) are left out, and so
            // are kinds 2-5 and 7-9 (EmitFlowLambdaKinds): their view models exist nowhere.
            // Kind 10 (the watch's favourite flag) is FavouriteFlowLambda.
            6 -> {
                // Only a SignedInUser gets a combined playlist. A null state or any other user
                // type gets NoPlaylist.
                val userState = value as UserState?

                val playlistFlow = if (userState?.session is SignedInUser) {
                    val model = captured as PlaylistViewModel
                    combine(
                        model.playlistConfig,
                        observeAsFlow(model.detectPlaylistInUiUseCase),
                        FlowCombineLambda(3, model),
                    )
                } else {
                    flowOf(NoPlaylist)
                }

                collector.emitAll(playlistFlow)
            }
        }
    }
}
