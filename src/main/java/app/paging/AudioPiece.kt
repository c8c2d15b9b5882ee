package app.paging

import app.remote.content.PodcastRemoteContent

/** One podcast of a station page, as content.PodcastsLoader lists it. */
data class AudioPiece(
    val id: String,
    val imageUrl: String?,
    val title: String,
    val description: String?,
)

internal fun PodcastRemoteContent.toTrack() = AudioPiece(permalink, logo, name, description)
