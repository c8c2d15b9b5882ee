package app.player.state

/** What the player screen hands to its view model: player actions and chapter row events. */
interface PlayerEvent
