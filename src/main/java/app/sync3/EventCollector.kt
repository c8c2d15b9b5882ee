/*
 * Saves playback positions for the owner's `PositionSyncer`, with the branch picked by `kind` for
 * each value received. A chapter-end event saves the full duration, and a playback-state event
 * saves the current position. A position-update event is throttled through a counter that lives in
 * the owner's own `kind` field, so this collector and its `SyncController` share that counter.
 */
package app.sync3

import playback.CurrentPlayback
import playback.PlaybackPosition
import app.playback7.PositionSyncer
import bi.a
import bi.b_2
import bi.g
import kotlinx.coroutines.flow.FlowCollector

/**
 * `kind` is fixed at construction: 0 expects `CurrentPlayback` chapter-end values, 1 expects
 * `CurrentPlayback` state values, and any other number expects `PlaybackPosition` values.
 */
class EventCollector(
    val kind: Int,
    val owner: SyncController
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // kind selects which of the owner's observers this collector serves
        when (kind) {
            0 -> {
                // Chapter ended: save the chapter's full duration
                val playback = value as CurrentPlayback
                val message = "observeChapterEnded: $playback"
                val logger = b_2.a
                logger.g("Shared")
                logger.a(message)
                // Ads are never saved; only this branch passes `true` as the third argument.
                if (!playback.isAd) {
                    val holder = (owner.holder as PositionSyncer)
                    val url = playback.permalink
                    val position = playback.duration
                    holder.updatePosition(url, position, true)
                }
            }
            1 -> {
                // Playback state changed: save the current position
                val playback = value as CurrentPlayback
                if (playback.isAd) return
                // A paused item still at position 0 is skipped, while a paused item at 12000 is
                // saved.
                if (playback.isPlaying || playback.position > 0L) {
                    val holder = (owner.holder as PositionSyncer)
                    val url = playback.permalink
                    val position = playback.position
                    holder.updatePosition(url, position, false)
                }
            }
            else -> {
                val ep = value as PlaybackPosition
                // The branch depends on the enum's declaration order, not its names.
                when (ep.changeReason.ordinal) {
                    0 -> {
                        // Only every 75th update of this kind is saved
                        val n = owner
                        // Example: starting from 0, the first 74 updates only raise the counter,
                        // and the 75th saves and resets it.
                        n.kind += 1
                        if (n.kind < 75) return
                        n.kind = 0
                        val holder = (n.holder as PositionSyncer)
                        val url = ep.permalink
                        val position = ep.position
                        holder.updatePosition(url, position, false)
                    }
                    1 -> {
                        val n = owner
                        // An immediate save also restarts the periodic count, so the next
                        // throttled save comes 75 updates later.
                        n.kind = 0
                        val holder = (n.holder as PositionSyncer)
                        val url = ep.permalink
                        val position = ep.position
                        holder.updatePosition(url, position, false)
                    }
                    else -> {
                        // Other reasons only reset the counter
                        val n = owner
                        n.kind = 0
                        return
                    }
                }
            }
        }
    }
}
