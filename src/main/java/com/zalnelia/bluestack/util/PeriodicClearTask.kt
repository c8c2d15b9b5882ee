package com.zalnelia.bluestack.util

import cache.Cache
import kotlinx.coroutines.delay

internal class PeriodicClearTask(private val cache: Cache) {
  suspend fun run() {
    // The first clear happens one second after start.
    delay(1_000L)
    // Loops until the coroutine is cancelled.
    while (true) {
      cache.clear()
      delay(1_000L)
    }
  }
}
