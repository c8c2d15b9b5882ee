package com.zalnelia.bluestack.util

import cache.Cache
import kotlinx.coroutines.delay

internal class DelayedClearTask(
  private val delayMillis: Long,
  private val cache: Cache
) {
  suspend fun run() {
    // Cancelling the coroutine during this wait leaves the cache uncleared.
    delay(delayMillis)
    cache.clear()
  }
}
