package app.ads.request

import app.catalog.ContentType2
import app.ui.toMediaKind
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import playback.CurrentPlayback

/**
 * One upstream flow with a per-value step chosen by kind: 24 maps the current playback to its
 * permalink (the watch's favourite lookup), 25 keeps chapters only (the position sync, whose
 * saves store chapters alone), 13 to whether it plays (app.ui.flow's play/pause icon), 14 to its
 * permalink (app.ui.flow's queue index).
 */
class StateFlowSource(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            val playback = value as CurrentPlayback
            when (kind) {
                13 -> collector.emit(playback.isPlaying)
                14, 24 -> collector.emit(playback.permalink)
                else -> if (playback.permalink.toMediaKind() == ContentType2.Chapter) collector.emit(playback)
            }
        }
    }
}
