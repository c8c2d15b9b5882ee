package app.pending

/** The session the mini player's audio-ad check reads (SettingsFlowMapper): null without one. */
typealias PendingState = app.player.state.PlayerState2
