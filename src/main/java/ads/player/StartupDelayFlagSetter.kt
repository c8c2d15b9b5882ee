/*
 * Waits delayAfterStartup, then sets the ad-obscures-player flag to true. Cancellation during the
 * wait leaves the flag unchanged.
 */
package ads.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun startupDelayFlagSetter(adObscuresPlayerUiState: MutableState<Boolean>) {
    val startupDelay = delayAfterStartup.inWholeMilliseconds
    delay(startupDelay)
    adObscuresPlayerUiState.value = true
}
