package app.session

/** The current session (see app.player.state.PlayerState2). */
typealias PlayerState = app.player.state.PlayerState2
