package continuations

import android.net.Uri
import app.catalog.ContentType2
import app.catalog.Stream
import app.playback6.Playable

/** MatchAudioLoader's result type: a Result whose failure carries [E]. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias GosResult<T, E> = app.result.Result<T>

/** A match's audio is played as a live [Playable]. */
typealias MatchAudio = Playable

/** MatchAudioLoader's name for [Stream]. */
typealias MatchSource = Stream

/** The playable for one match: the match id is its permalink, the bundled image its icon. */
fun MatchAudio(matchId: String, imageUrl: String, source: MatchSource): MatchAudio =
    Playable(
        permalink = matchId,
        stream = source,
        type = ContentType2.Live,
        title = matchId,
        subtitle = "",
        iconUri = imageUrl.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) },
        tags = emptyList(),
        startingPositionMillis = null,
    )
