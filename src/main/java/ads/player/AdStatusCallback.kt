/*
 * Handles each ad status change: it cancels any pending ad schedule, and on Finished it stamps the
 * finish time, starts a fresh schedule and hides the ad; isPlayingState then mirrors whether the
 * status is Playing.
 */
package ads.player

import ads.player.bridge.AdStatus
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import logging.Logger
import timing.AdTiming

// Moved unchanged from AdUiCallback.kt, whose other classes wait on names that are nowhere
// (settingslist, entrylist, SheetOption); AdCardContent needs only this one.
internal class AdUiCallback(
    private val adTiming: AdTiming,
    private val scope: CoroutineScope,
    private val isAdShowing: Ref.ObjectRef<MutableState<Boolean>>,
    private val adJob: MutableState<Job?>,
    private val isPlayingState: MutableState<Boolean>
) : (AdStatus) -> Unit {
    override fun invoke(adStatus: AdStatus) {
        Logger.tag("Vlyby")
        Logger.log("adStatus changed to: $adStatus")
        adJob.value?.cancel()

        if (adStatus == AdStatus.Finished) {
            // This stamp has to come before adPlayerSupport, which waits max(10 s, 30 s minus the
            // time since the stamp), so right after an ad the wait is about 30 s.
            adTiming.lastAdFinishedAt = System.currentTimeMillis()
            adJob.value = adPlayerSupport(scope, isAdShowing.element, adTiming)
            isAdShowing.element.value = false
        }
        isPlayingState.value = adStatus == AdStatus.Playing
    }
}
