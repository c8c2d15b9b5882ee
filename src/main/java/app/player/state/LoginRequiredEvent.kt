package app.player.state

/** Player event: the action needs a signed-in user; the screen opens the login. */
data object LoginRequiredEvent : PlayerEvent
