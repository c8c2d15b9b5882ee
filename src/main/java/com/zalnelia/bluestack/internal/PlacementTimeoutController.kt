/*
 * Pairs one placement's config with an externally set adapter and coroutine timeout job, and stops
 * that job on request.
 */
package com.zalnelia.bluestack.internal

import com.zalnelia.bluestack.internal.config.Placement
import com.soltebex.SolteBexAdapter
import com.soltebex.util.MNGDebugLog
import kotlinx.coroutines.Job

internal class PlacementTimeoutController(internal val config: Placement) {

    var adapter: SolteBexAdapter? = null
    var timeoutJob: Job? = null

    // Cancels and clears the timeout job while it is still running.
    fun cancelTimeout() {
        // A job that has already finished or been cancelled is left in the field rather than
        // cleared.
        if (timeoutJob?.isActive == true) {
            MNGDebugLog.d(
                "PlacementTimeoutController",
                "${config.id} timeout job is cancel."
            )
            timeoutJob?.cancel()
            timeoutJob = null
        }
    }
}
