/*
 * Waits out what remains of the ad capping period, then sets the requesting flag to true every
 * polling interval until its coroutine is cancelled.
 */
package ads.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import logging.AppLogger

class AdPollingLoop(private val cappingPolicy: AdRecord, private val requestingState: MutableState<Boolean>) {
    suspend fun run() {
        val minMs = AdPlayerSupport.minDelay.inWholeMilliseconds
        val maxMs = AdPlayerSupport.cappingTimeout.inWholeMilliseconds
        val now = System.currentTimeMillis()
        val spentMs = now - cappingPolicy.startTime
        // Example: startTime 20 s ago gives 90 − 20 = 70 s; 80 s ago gives 10 s, raised to the 30
        // s floor; a future startTime makes the wait longer than 90 s.
        val remainingMs = maxOf(minMs, maxMs - spentMs)
        AppLogger.tag("Vlyby")
        AppLogger.d("Calculated capping timeout: ${remainingMs}ms (${remainingMs / 1000}s)")
        delay(remainingMs)
        AppLogger.tag("Vlyby")
        AppLogger.d(
            "Capping period finished, starting ad polling every ${AdPlayerSupport.pollingInterval.toDouble(
                DurationUnit.SECONDS
            )}s"
        )
        while (true) {
            AppLogger.tag("Vlyby")
            AppLogger.d("Requesting ad...")
            // Only ever writes true; false is written by ResetPlayerState, PlayerStateUpdate and
            // the lifecycle effect.
            requestingState.value = true
            delay(AdPlayerSupport.pollingInterval)
        }
    }
}
