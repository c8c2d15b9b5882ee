/*
 * Suspends for the timeout, then casts the listener's target to a placement timeout controller. It
 * logs the expiry, notifies the adapter if one is present and cancels the controller's timeout.
 */
package com.zalnelia.bluestack.util

import ads.adapter.ProxyListener
import com.zalnelia.bluestack.internal.PlacementTimeoutController
import com.soltebex.util.MNGDebugLog
import kotlinx.coroutines.delay

internal class PlacementTimeoutTask(private val timeoutMillis: Long, private val holder: ProxyListener) {

  suspend fun run() {
    delay(timeoutMillis)
    val controller = holder.target as PlacementTimeoutController
    MNGDebugLog.d("PlacementTimeoutController", controller.config.id + " timeout is expired.")
    controller.adapter?.onTimeOut()
    controller.cancelTimeout()
  }
}
