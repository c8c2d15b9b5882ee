package app.player.state

/** Player event: the user chose settings on the player's sheet. */
data object Settings : PlayerEvent
