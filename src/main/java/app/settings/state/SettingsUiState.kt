package app.settings.state

/** The music services screen's state, under the name its body (settings.ui.ScreenContentLambda 0) reads it by. */
typealias SettingsUiState = app.state3.PlayerState2
