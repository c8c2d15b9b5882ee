package app.player.state

/** Player event: the user chose dismiss on the player's sheet. */
data object Dismiss : PlayerEvent
