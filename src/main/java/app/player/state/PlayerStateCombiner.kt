/*
 * Builds the player screen state from an array of latest values held in fixed positions, starting
 * from a base screen state. Variant 0 reads five values and refreshes a podcast state. Any other
 * variant reads six, including an export state, and refreshes a radio state. Both variants find
 * the current item in the media queue to decide whether previous and next are allowed, then emit
 * one state through withPlayback.
 */
package app.player.state

import androidx.media3.common.MediaItem
import app.catalog.ContentType
import app.player.PlayerState
import playback.PlaybackPosition
import app.playerstate.ExportState
import app.playerstate.MetadataSectionState
import app.playerstate.PlayerScreenState
import app.playerstate.PodcastState
import app.playerstate.RadioState
import app.ui.toMediaKind
import app.mediaid.extractMediaName
import kotlinx.coroutines.flow.FlowCollector

class PlayerStateCombiner(
    private val baseState: PlayerScreenState,
    private val variant: Int
) : suspend (FlowCollector<PlayerScreenState>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PlayerScreenState>, args: Array<Any?>) {
        // Argument positions and types are fixed for each variant, and a mismatch throws on the
        // casts.
        when (variant) {
            0 -> {
                val base = args[0] as PlayerState
                val pos = args[1] as PlaybackPosition
                val isBuffering = args[2] as Boolean
                val errMsg = args[3] as String
                val ql = args[4] as List<MediaItem>
                val chs = baseState
                val pl = base.contentPermalink
                // first: an item follows the current one, second: an item precedes it
                val st = if (pl != null && ql.isNotEmpty()) {
                    val idx = ql.indexOfFirst { it.mediaId == pl }
                    // Example: with three queued items and the current one at index 1, both flags
                    // are true; at index 2 only the previous flag is true. A permalink that is
                    // absent from the queue disables both.
                    if (idx != -1) Pair(idx < ql.size - 1, idx > 0)
                    else Pair(false, false)
                } else Pair(false, false)
                val hn = st.first
                val hp = st.second
                // The base state's content must already be a podcast state, or this cast throws.
                val ps = chs.contentState as PodcastState
                // Ad and playing flags and the speed come from the player state, and the position
                // comes from the position value. The permalink and duration are kept from the base
                // state.
                collector.emit(
                    PlayerScreenState.withPlayback(
                        chs,
                        MetadataSectionState.withAudioAdPlaying(
                            chs.metadataState,
                            base.isAd
                        ),
                        PodcastState(
                            ps.podcastPermalink,
                            pos.position,
                            ps.durationMillis,
                            base.playbackSpeed
                        ),
                        base.isPlaying,
                        isBuffering,
                        base.isAd,
                        hp,
                        hn,
                        errMsg
                    )
                )
            }
            else -> {
                val base = args[0] as PlayerState
                val radio = args[1] as ExportState
                // The position may be absent here, in which case the radio position becomes null.
                val pos = args[2] as? PlaybackPosition
                val isBuffering = args[3] as Boolean
                val errMsg = args[4] as String
                val ql = args[5] as List<MediaItem>
                val chs = baseState
                val pl = base.contentPermalink
                // Items are matched by media name; radios can always skip both ways
                val st = if (pl != null && ql.isNotEmpty()) {
                    // Comparing by media name lets a queue item match even when its full id
                    // differs from the permalink.
                    val mid = extractMediaName(pl)
                    val isRadio = mid.toMediaKind() == ContentType.Radio
                    val idx = ql.indexOfFirst { extractMediaName(it.mediaId) == mid }
                    if (idx != -1) {
                        // The index matters only for items that are not radios. A radio that is
                        // missing from the queue still disables both directions.
                        if (isRadio) Pair(true, true) else Pair(idx < ql.size - 1, idx > 0)
                    } else Pair(false, false)
                } else Pair(false, false)
                val hn = st.first
                val hp = st.second
                // The content must already be a radio state. Its duration is kept, and the export
                // state from the arguments goes into the new radio state.
                val rs = chs.contentState as RadioState
                collector.emit(
                    PlayerScreenState.withPlayback(
                        chs,
                        MetadataSectionState.withAudioAdPlaying(
                            chs.metadataState,
                            base.isAd
                        ),
                        RadioState(
                            pos?.position,
                            rs.durationMillis,
                            radio
                        ),
                        base.isPlaying,
                        isBuffering,
                        base.isAd,
                        hp,
                        hn,
                        errMsg
                    )
                )
            }
        }
    }
}
