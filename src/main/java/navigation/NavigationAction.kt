package navigation

/** SwitchLambda's name for the no-argument navigation callbacks. */
typealias NavigationAction = app.navigation2.NavControllerAction
