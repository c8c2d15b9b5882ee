package scaffold

/** ComposeHelpers.mainScreen's name for the app's screen scaffold (its scaffold member). */
typealias ScreenScaffold = app.ui.dialog.DialogComposable
