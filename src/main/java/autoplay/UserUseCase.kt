package autoplay

import app.player4.PlayerController

/**
 * The mini player's next button (MainViewModel.userUseCase, run for its OpenPlayer action): the app's player moves on in the
 * playing queue, as the player screen's next does (its seekToNext picks the item through
 * NextItemResolver; radio wraps to the first station).
 */
class UserUseCase(private val playerController: PlayerController) {
    suspend operator fun invoke() {
        playerController.runInDispatcher({ it.seekToNext() }, playerController.player)
    }
}
