package app.norlato.update

import android.net.Uri

/**
 * Data class to hold the media information
 *
 * image may be null; duration and currentPosition are plain Ints with no unit or range checked
 * here.
 */
data class MediaInfo(
    val name: String,
    val image: Uri?,
    val type: MediaType,
    val duration: Int,
    val currentPosition: Int
)
