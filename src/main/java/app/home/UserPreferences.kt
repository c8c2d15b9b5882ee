package app.home

/** The content country and language preferences (see preferences.Preferences). */
typealias UserPreferences = preferences.Preferences
