package app.navigation

/** The permalinks of the list last played from (see app.playback.CategoryRepository); search stores its radios there. */
typealias AppPreferences = app.playback.CategoryRepository
