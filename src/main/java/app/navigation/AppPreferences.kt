package app.navigation

/** The content country and language preferences (see preferences.Preferences). */
typealias AppPreferences = preferences.Preferences
