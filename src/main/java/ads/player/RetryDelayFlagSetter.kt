/*
 * Waits delayAfterStartup, then marks the ad as covering the player UI. It uses the same delay as
 * the startup setter.
 */
package ads.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun retryDelayFlagSetter(adObscuresPlayerUiState: MutableState<Boolean>) {
    val adDelay = delayAfterStartup.inWholeMilliseconds
    delay(adDelay)
    adObscuresPlayerUiState.value = true
}
