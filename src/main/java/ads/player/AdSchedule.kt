package ads.player

import androidx.compose.runtime.MutableState
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timing.AdTiming

/** Wait after the app starts, or the player comes to the front, before an ad may cover it. */
internal val delayAfterStartup: Duration = 30.seconds

/** Wait after the player screen opens before an ad may cover it. */
internal val delayAfterPlayerScreenOpened: Duration = 10.seconds

/**
 * Schedules the next ad over the player: waits out delayAfterStartup counted from the last
 * finished ad, but at least delayAfterPlayerScreenOpened, then raises the flag. The job is
 * returned so callers can cancel it.
 */
internal fun adPlayerSupport(
    scope: CoroutineScope,
    adObscuresPlayerUiState: MutableState<Boolean>,
    adTiming: AdTiming
): Job = scope.launch {
    val sinceLastAdMs = System.currentTimeMillis() - adTiming.lastAdFinishedAt
    delay(
        maxOf(
            delayAfterPlayerScreenOpened.inWholeMilliseconds,
            delayAfterStartup.inWholeMilliseconds - sinceLastAdMs
        )
    )
    adObscuresPlayerUiState.value = true
}
