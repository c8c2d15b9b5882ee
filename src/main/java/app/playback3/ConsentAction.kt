package app.playback3

/** What the settings view model asks its screen to do (ConsentViewModel.actions). */
sealed interface ConsentAction

/** Sent by emitSwitchState when premium is available, and when a setting needs a session (AccessError). */
data object PlayAction : ConsentAction

/** Sent by emitSwitchState without premium, and when the server refuses a setting (ServiceError). */
data object PauseAction : ConsentAction

/** Closes the add-device dialog after a code was accepted. */
data object CloseAction : ConsentAction
