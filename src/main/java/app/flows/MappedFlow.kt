package app.flows

import app.player.PlayerState2
import app.player.state.StageCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One upstream flow mapped value by value; kind picks the StageCollector stage: 8 maps the email
 * screen's error text to EmailError (stage 12), 9 its mode to EmailIdle (stage 13). Kinds 3 and 4
 * are the player view model's own maps: 3 the player state to its duration (OfflineChapterUpdate
 * 1), 4 the player state to the playing item's permalink, each change once (PlayerViewModel's
 * queue state: the playing chapter's offline row; the queue's first item was not the playing one).
 */
class MappedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            3 -> upstream.collect { collector.emit((it as PlayerState2).duration) }
            4 -> {
                var last: Any? = Unit
                upstream.collect {
                    val permalink = (it as PlayerState2).contentPermalink
                    if (permalink != last) collector.emit(permalink).also { last = permalink }
                }
            }
            else -> {
                val stage = when (kind) {
                    8 -> 12
                    9 -> 13
                    else -> throw IllegalArgumentException("MappedFlow kind $kind")
                }
                upstream.collect(StageCollector(collector, stage))
            }
        }
    }
}
