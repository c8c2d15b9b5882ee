package autoplay

import app.player4.PlayerController

/** Hands the source cache the app's player controller. */
class AutoplayScheduler(val playerController: PlayerController)
