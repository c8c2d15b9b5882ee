/*
 * Reacts to lifecycle events in one of two ways chosen by kind: kind 0 writes into target whether
 * the latest event is ON_RESUME, and any other kind invokes target as a callback on each
 * ON_RESUME.
 */
package app.observers

import I3.B_2
import Z.Z_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class SwitchingLifecycleObserver(
    val target: Any,
    val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> { // foregrounded state
                // Every event other than ON_RESUME, including ON_PAUSE or ON_START, writes false.
                @Suppress("UNCHECKED_CAST")
                (target as Z_2<Boolean>).value = event == Lifecycle.Event.ON_RESUME
            }
            else -> { // fire callback on resume
                @Suppress("UNCHECKED_CAST")
                if (event == Lifecycle.Event.ON_RESUME) (target as () -> Unit).invoke()
            }
        }
    }
}
