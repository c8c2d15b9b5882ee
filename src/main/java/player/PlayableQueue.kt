package player

/** The player screen controller's name for the queue's read side (NextItemResolver's PlaybackQueue). */
typealias PlayableQueue = app.playback.PlaybackQueue
