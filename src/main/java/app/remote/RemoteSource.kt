package app.remote

/** The player writes to the resumption store under this name. */
typealias RemoteSource = playback.PlaybackResumptionStore
