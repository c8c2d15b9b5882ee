/*
 * Groups optional media request extras; any of its three values may be null.
 */
package app.media.request

import android.net.Uri
import app.player.MediaKind

data class RequestMetadataExtras(
    val startingPositionMs: Long?,
    val companionAdBanner: Uri?,
    val streamType: MediaKind?
)
