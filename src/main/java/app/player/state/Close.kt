package app.player.state

/** Player event: the user chose close on the player's sheet. */
data object Close : PlayerEvent
