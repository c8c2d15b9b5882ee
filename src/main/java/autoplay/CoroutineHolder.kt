package autoplay

import app.player4.PlayerController

/** Hands the action handler the app's player controller. */
class CoroutineHolder(val playerController: PlayerController)
