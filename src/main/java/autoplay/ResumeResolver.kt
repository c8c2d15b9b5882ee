package autoplay

import app.player4.PlayerController

/** The playback service's next step: once an episode has ended, the player moves to the next item. */
class ResumeResolver(val playerController: PlayerController) {

    suspend fun playNext() {
        playerController.runInDispatcher({ it.seekToNext() }, playerController.player)
    }
}

/** The playback service's name for the same holder. */
typealias NetworkRepository = ResumeResolver
