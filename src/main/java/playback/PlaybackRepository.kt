package playback

/** The player-state repository (see app.playback.PlaybackRepository). */
typealias PlaybackRepository = app.playback.PlaybackRepository
