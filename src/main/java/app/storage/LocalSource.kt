package app.storage

/** The session callback reads the resumption store under this name. */
typealias LocalSource = playback.PlaybackResumptionStore
