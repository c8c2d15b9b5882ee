package playback

/** ui.motion.DeferredComputation's name for the session's custom commands (app.media.actions.CustomAction). */
typealias PlayerAction = app.media.actions.CustomAction
