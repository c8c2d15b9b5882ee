package autoplay

import app.player4.PlayerController

/**
 * The mini player's previous button (MainViewModel.adsUseCase, run for its ToggleAutoplay action): the app's player goes back in the
 * playing queue, as the player screen's previous does (its seekToPrevious picks the item through
 * PreviousItemResolver; radio wraps to the last station).
 */
class AdsUseCase(private val playerController: PlayerController) {
    suspend operator fun invoke() {
        playerController.runInDispatcher({ it.seekToPrevious() }, playerController.player)
    }
}
