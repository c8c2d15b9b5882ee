package app.norlato.update

import android.net.Uri

/**
 * Data class to hold the media information
 */
data class MediaInfo(
    val name: String,
    val image: Uri?,
    val type: MediaType,
    val duration: Int,
    val currentPosition: Int
)
