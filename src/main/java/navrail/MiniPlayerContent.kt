package navrail

/** The navigation rail's mini-player slot content: the same lambda as the bottom bar's. */
typealias MiniPlayerContent = app.accounts.AnimatedVisibilityLambda
