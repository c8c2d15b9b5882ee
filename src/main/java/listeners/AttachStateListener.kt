package listeners

import android.view.View
import com.soltebex.sdk.perf.viewability.MAdvertiseViewability.ViewabilityTracker

/**
 * A viewability tracker's view (kind 2) joining or leaving the window: attached, its viewability
 * is checked again; detached, what it was seen so far is reported.
 */
class AttachStateListener(private val tracker: ViewabilityTracker, @Suppress("UNUSED_PARAMETER") kind: Int) :
    View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        tracker.checkViewability()
    }

    override fun onViewDetachedFromWindow(v: View) {
        tracker.reportViewability()
    }
}
