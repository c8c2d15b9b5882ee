package home

/**
 * ComposeHelpers.mainScreen's name for the player screen's state (PlayerViewModel.playerState),
 * null until the view model has built the first one.
 */
typealias HomeState = app.playerstate.PlayerScreenState?
