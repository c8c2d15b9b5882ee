package autoplay

import app.player4.PlayerController

/** Hands the playback tracker the app's player controller. */
class SourceController(val playerController: PlayerController)
