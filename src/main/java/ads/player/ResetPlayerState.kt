/*
 * Cancels polling, clears the requesting and visibility flags, then starts a new polling loop.
 */
package ads.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class ResetPlayerState(private val stateRef: Ref.ObjectRef<MutableState<Boolean>>, private val cappingPolicy: AdRecord, private val jobState: MutableState<Job?>, private val activeState: MutableState<Boolean>) {
    fun reset(scope: CoroutineScope) {
        jobState.value?.cancel()
        stateRef.element.value = false
        activeState.value = false
        // The new Job runs in the caller's scope, which for showPlayer is the placementId effect's
        // scope.
        jobState.value = AdPlayerSupport.launchPolling(scope, stateRef.element, cappingPolicy)
    }
}
