package autoplay

import app.player4.PlayerController
import app.session2.SubscriptionChecker

/**
 * The playback service's next step: once an episode has ended, the player moves to the next item
 * where the autoplay setting allows it (the check autoplay makes at start).
 */
class ResumeResolver(val playerController: PlayerController, val autoplaySetting: SubscriptionChecker) {

    suspend fun playNext() {
        if (!autoplaySetting.isSubscribed()) return
        playerController.runInDispatcher({ it.seekToNext() }, playerController.player)
    }
}

/** The playback service's name for the same holder. */
typealias NetworkRepository = ResumeResolver
