package mainscreen

/** ComposeHelpers.mainScreen's name for the player's body in its scaffold: the backdrop, the body and the episode sheet. */
typealias MainScreenBody = app.ui.navigation.NorreLorScaffold
