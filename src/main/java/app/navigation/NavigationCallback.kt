package app.navigation

/** The no-argument navigation callback (see app.navigation2.NavControllerAction). */
typealias NavigationCallback = app.navigation2.NavControllerAction
