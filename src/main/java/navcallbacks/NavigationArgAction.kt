package navcallbacks

/** The player's one-argument navigation callback (mode 6 leaves the player for a route). */
typealias NavigationArgAction = app.navigation2.NavigationAction
