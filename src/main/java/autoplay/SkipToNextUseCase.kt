package autoplay

import app.player4.PlayerController

/**
 * The mini player's next button (MainViewModel.userUseCase): the app's player moves on in the
 * playing queue, as the player screen's next does (its seekToNext picks the item through
 * NextItemResolver; radio wraps to the first station).
 */
class SkipToNextUseCase(private val playerController: PlayerController) {
    suspend operator fun invoke() {
        playerController.runInDispatcher({ it.seekToNext() }, playerController.player)
    }
}
