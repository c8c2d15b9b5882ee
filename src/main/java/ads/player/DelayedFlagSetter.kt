/*
 * Waits delayAfterPlayerScreenOpened, then marks the ad as covering the player UI.
 */
package ads.player

import ads.config.VlybyAdConfig
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun delayedFlagSetter(
    adConfig: VlybyAdConfig,
    varAdObscuresPlayerUiState: MutableState<Boolean>
) {
    val adDelay = delayAfterPlayerScreenOpened.inWholeMilliseconds
    // If the job is cancelled during this wait, the flag is never set.
    delay(adDelay)
    varAdObscuresPlayerUiState.value = true
}
