package playback.metadata

/** What the player shows of the playing item: a podcast chapter or a live radio. */
sealed interface PlaybackMetadata {
    val permalink: String
    val isFavorite: Boolean
}
