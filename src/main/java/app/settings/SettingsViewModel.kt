package app.settings

/** The settings screen's view model is ConsentViewModel (registered in di3). */
typealias SettingsViewModel = app.playback3.ConsentViewModel
