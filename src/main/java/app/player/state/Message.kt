package app.player.state

/** Player event: show the string resource [messageRes] as a toast. */
data class Message(val messageRes: Int) : PlayerEvent
