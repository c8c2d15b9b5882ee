/*
 * Reacts to the player moving to the foreground or background. In both cases it cancels any
 * pending ad job and clears the obscuring flag first. Only the foreground case then starts a new
 * job, which sets the flag after the startup delay.
 */
package ads.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger

internal fun playerForegroundCollector(
    scope: CoroutineScope,
    playerInForeground: MutableState<Boolean>,
    adJob: MutableState<Job?>,
    adObscuresPlayerUiState: MutableState<Boolean>
) {
    Logger.tag("Vlyby")
    Logger.log("Player in foreground: ${playerInForeground.value}")

    if (playerInForeground.value) {
        Logger.tag("Vlyby")
        Logger.log("Player brought to front, scheduling ad")
        // Cancelling before launching keeps an old timer from setting the flag after a new one has
        // been scheduled.
        adJob.value?.cancel()
        adObscuresPlayerUiState.value = false
        adJob.value = scope.launch {
            retryDelayFlagSetter(adObscuresPlayerUiState)
        }
    } else {
        Logger.tag("Vlyby")
        Logger.log("Player moves to background, clearing ads schedule")
        adJob.value?.cancel()
        adObscuresPlayerUiState.value = false
    }
}
