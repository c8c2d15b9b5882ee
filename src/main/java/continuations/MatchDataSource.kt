package continuations

/** MatchAudioLoader's name for [playback.MediaSourceProvider]. */
typealias MatchDataSource = playback.MediaSourceProvider
