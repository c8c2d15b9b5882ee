package app.player

/** The player's state as the item options sheet reads it (isEnabled). */
typealias PlayerReadyState = PlayerState2
