package app.player.state

/** Player event: the user chose skip on the player's sheet. */
data object Skip : PlayerEvent
