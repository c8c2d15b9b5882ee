package settings

/** The content country and language preferences (see preferences.Preferences). */
typealias Preferences = preferences.Preferences
