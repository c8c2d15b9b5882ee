/*
 * Applies a change of the showAd flag: true cancels polling and clears the requesting and
 * visibility flags, false cancels any running Job and starts a new polling loop.
 */
package ads.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class PlayerStateUpdate(private val cornerMode: Boolean, private val stateRef: Ref.ObjectRef<MutableState<Boolean>>, private val scope: CoroutineScope, private val cappingPolicy: AdRecord, private val jobState: MutableState<Job?>, private val visibleState: MutableState<Boolean>) {
    fun update() {
        when (cornerMode) {
            true -> {
                jobState.value?.cancel()
                stateRef.element.value = false
                visibleState.value = false
            }
            false -> {
                // The requesting flag is left as it is here, so a card already requested stays
                // composed while the new loop waits.
                jobState.value?.cancel()
                jobState.value = AdPlayerSupport.launchPolling(scope, stateRef.element, cappingPolicy)
            }
        }
    }
}
