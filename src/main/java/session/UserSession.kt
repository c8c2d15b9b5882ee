package session

/** The car browser's favourites source: the signed-in user's presets. */
typealias UserSession = presets.PresetStore
