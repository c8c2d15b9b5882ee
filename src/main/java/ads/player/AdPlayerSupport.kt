/*
 * Shows an ad card that is composed only while a shared requesting flag is true, and drives that
 * flag from a polling coroutine. The composable remembers three states: the current polling Job,
 * the requesting flag (wrapped in a Ref so helpers can share it) and a visibility flag that fades
 * the card in or out. Effects keyed on lifecycle activity, placementId, visibility and showAd
 * cancel the stored Job before storing a newly launched one, through launchPolling,
 * ResetPlayerState and PlayerStateUpdate.
 */
package ads.player

import ads.config.VlybyAdConfig
import ads.player.AdCardContent as VlybyPlayerContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lifecycle.rememberLifecycleActive
import logging.AppLogger
import org.koin.compose.koinInject as get

object AdPlayerSupport {
    // ----------------------------------------------------------------
    // | CONSTANTS
    // ----------------------------------------------------------------

    internal val cappingTimeout: Duration = 90.seconds

    /**
     * Floor on that wait: even when more than 90 s have passed since startTime, polling still
     * waits 30 s.
     */
    internal val minDelay: Duration = 30.seconds

    /**
     * Gap between successive writes of true to the requesting flag once polling has begun.
     */
    internal val pollingInterval: Duration = 15.seconds

    /**
     * onClose receives the visibility value each time it changes, including the initial false on
     * first composition.
     */
    @Composable
    fun showPlayer(
        placementId: String?,
        config: VlybyAdConfig,
        showAd: Boolean,
        modifier: Modifier,
        onClose: (Boolean) -> Unit
    ) {
        // A null or empty placementId composes nothing and registers no effects.
        if (placementId.isNullOrEmpty()) {
            return
        }

        // Keeps the active polling Job across recompositions so later effects can cancel it.
        val job_ = remember { mutableStateOf<Job?>(null) }
        // The Ref is recreated on every composition, but the MutableState it holds is remembered,
        // so the flag survives while helpers and content share one instance.
        val jobRef = Ref.ObjectRef<MutableState<Boolean>>()
        jobRef.element = remember { mutableStateOf(false) }

        val coroutineScope = rememberCoroutineScope()
        val adRecord = get<AdRecord>()

        val visible = remember { mutableStateOf(false) }

        // Setting the flag false removes the card and its content from composition altogether.
        if (jobRef.element.value) {
            AppLogger.tag("Vlyby")
            AppLogger.d("showAdPlayer changed to: ${jobRef.element}")
            // The card can be composed yet fully transparent until visible becomes true; alpha
            // animates between 0 and 1.
            val playerAlpha = animateFloatAsState(
                if (visible.value) 1.0f else 0.0f,
                label = "VlybyCornerPlayerVisibility"
            )
            Card(
                modifier = modifier
                    .shadow(8.dp, MaterialTheme.shapes.large)
                    .background(Color.Black, RectangleShape)
                    .alpha(playerAlpha.value),
                shape = MaterialTheme.shapes.large,
                colors = CardDefaults.cardColors(containerColor = Color.Transparent)
            ) {
                // Content is handed the same mutable flag, Job and visibility states that the
                // effects below change.
                VlybyPlayerContent(config, adRecord, coroutineScope, jobRef, job_, visible)
            }
        }

        val lifecycleActive = rememberLifecycleActive(LocalLifecycleOwner.current)
        // Stop polling and hide the player while the lifecycle owner is inactive
        LaunchedEffect(lifecycleActive.value) {
            if (!lifecycleActive.value) {
                job_.value?.cancel()
                jobRef.element.value = false
                visible.value = false
            } else if (!showAd) {
                job_.value?.cancel()
                job_.value = launchPolling(coroutineScope, jobRef.element, adRecord)
            }
        }
        // Runs in this effect's own scope, so the loop it starts is cancelled when placementId
        // changes again or the composable leaves.
        LaunchedEffect(placementId) {
            ResetPlayerState(jobRef, adRecord, job_, visible).reset(this)
        }
        LaunchedEffect(visible.value) {
            onClose(visible.value)
        }
        // True stops polling and hides the card; false restarts polling from the capping wait.
        LaunchedEffect(showAd) {
            PlayerStateUpdate(showAd, jobRef, coroutineScope, adRecord, job_, visible).update()
        }
    }

    /**
     * The loop never ends on its own, so the returned Job must be cancelled to stop it.
     */
    fun launchPolling(
        scope: CoroutineScope,
        requestingState: MutableState<Boolean>,
        cappingPolicy: AdRecord
    ): Job {
        return scope.launch {
            AdPollingLoop(cappingPolicy, requestingState).run()
        }
    }
}
