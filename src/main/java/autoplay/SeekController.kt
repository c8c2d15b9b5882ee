package autoplay

import app.player4.PlayerController

/** Hands the source resolver the app's player controller. */
class SeekController(val playerController: PlayerController)
