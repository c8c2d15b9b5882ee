/*
 * Playback unit built from a catalog Stream, with display text, icon, tags and an optional start
 * position.
 */
package app.playback6

import android.net.Uri
import app.catalog.Stream
import app.common.Identifiable

data class Playable(
    val permalink: String,
    val stream: Stream,
    val type: PlayableType,
    val title: String,
    val subtitle: String,
    val iconUri: Uri?,
    val companionAdBanner: Uri? = null,
    val tags: List<String>?,
    val startingPositionMillis: Long?
) : Identifiable {

    /**
     * Identity is the permalink alone, so playables with equal permalinks share an id even when
     * other fields differ.
     */
    override val id: String get() = permalink
}
