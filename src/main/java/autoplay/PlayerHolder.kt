package autoplay

import app.player4.PlayerController

/** Hands the progress tracker the app's player controller. */
class PlayerHolder(val playerOrNull: PlayerController)

/** The name the playback module gives the same holder. */
typealias AutoplayPreferences = PlayerHolder
