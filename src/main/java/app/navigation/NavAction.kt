package app.navigation

/** A route callback of the settings screen: opens one destination of AppNavGraph. */
typealias NavAction = () -> Unit
