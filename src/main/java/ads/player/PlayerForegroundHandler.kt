/*
 * Reacts to the player moving to the foreground or background. Both cases cancel the ad job and
 * clear the obscuring and playing flags. The foreground case then schedules a new ad job through
 * adPlayerSupport unless player ads are turned off.
 */
package ads.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import logging.Logger
import timing.AdTiming

internal fun playerForegroundHandler(
    adObscuresPlayerState: Ref.ObjectRef<MutableState<Boolean>>,
    disablePlayerAd: Boolean,
    scope: CoroutineScope,
    adTiming: AdTiming,
    playerInForeground: MutableState<Boolean>,
    adJob: MutableState<Job?>,
    isPlayingState: MutableState<Boolean>
) {
    Logger.tag("Vlyby")
    Logger.log("Player in foreground: ${playerInForeground.value}")

    if (playerInForeground.value) {
        Logger.tag("Vlyby")
        Logger.log("Player brought to front, scheduling ad")
        adJob.value?.cancel()
        // The state is read through the Ref's element, so the holder it contains at this moment is
        // the one that gets cleared.
        adObscuresPlayerState.element.value = false
        isPlayingState.value = false
        // With ads turned off, adJob keeps the cancelled job.
        if (!disablePlayerAd) {
            adJob.value = adPlayerSupport(scope, adObscuresPlayerState.element, adTiming)
        }
    } else {
        Logger.tag("Vlyby")
        Logger.log("Player moves to background, clearing ads schedule")
        adJob.value?.cancel()
        adObscuresPlayerState.element.value = false
        isPlayingState.value = false
    }
}
