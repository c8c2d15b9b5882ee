package app.feed.data

/**
 * Wraps a chapter event so it can travel as a playback event.
 */
data class ChapterItemEvent(
    val event: ChapterEvent,
) : PlaybackEvent
