package app.actions

/** A player screen action that runs only outside automotive mode (AutomotiveUnavailableCheck). */
typealias PlayerAction = () -> Unit
