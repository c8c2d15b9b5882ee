package app.playerstate

/** The content part of the player screen: a PodcastState or a RadioState. */
sealed interface ContentState
