package com.zalnelia.bluestack.util

import cache.Cache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PeriodicClearTask(private val cache: Cache) : suspend (CoroutineScope) -> Unit {

  /** The form the SDK's callers launch (the continuation argument is the compiler's, unused). */
  constructor(cache: Cache, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(cache)

  override suspend fun invoke(scope: CoroutineScope) = run()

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
