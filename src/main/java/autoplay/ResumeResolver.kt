package autoplay

import app.player4.PlayerController

/** Hands the playback service (its network repository) the app's player controller. */
class ResumeResolver(val playerController: PlayerController)

/** The playback service's name for the same holder. */
typealias NetworkRepository = ResumeResolver
