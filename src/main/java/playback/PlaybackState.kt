package playback

/** The playback service's name for the player's state. */
typealias PlaybackState = PlaybackState2
