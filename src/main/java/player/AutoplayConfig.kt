package player

/** The player screen controller's name for the playback module's autoplay state (PlaybackDefinitionFactory 1). */
typealias AutoplayConfig = autoplay.AutoplayStateHolder
