package app.player

/** The player's state (see PlayerState2). */
typealias PlayerState = PlayerState2
