package app.feed.data

import app.player.state.PlayerEvent

/**
 * Wraps a chapter event so it can travel as a playback event, and as a player event (the player's
 * episode sheet hands its events to the player's handler).
 */
data class ChapterItemEvent(
    val event: ChapterEvent,
) : PlaybackEvent, PlayerEvent

/** A chapter's play request as the episode row sends it (PlayRequestHandler). */
typealias PlaybackRequest = ChapterItemEvent
