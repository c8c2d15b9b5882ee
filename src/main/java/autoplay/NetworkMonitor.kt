package autoplay

import app.player4.PlayerController

/** Hands the connection watcher the app's player controller. */
class NetworkMonitor(val playerController: PlayerController)
