package autoplay

import app.player4.PlayerController

/** Hands queue sync the app's player controller. */
class PlayerEventHandler(val playerController: PlayerController)
