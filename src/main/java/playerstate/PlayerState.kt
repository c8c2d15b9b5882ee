package playerstate

/** The player screen's state (see app.playerstate.PlayerScreenState). */
typealias PlayerState = app.playerstate.PlayerScreenState
