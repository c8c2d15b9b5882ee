package com.zalnelia.bluestack.util

import cache.Cache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedClearTask(
  private val delayMillis: Long,
  private val cache: Cache
) : suspend (CoroutineScope) -> Unit {

  /** The form the SDK's callers launch (the continuation argument is the compiler's, unused). */
  constructor(delayMillis: Long, cache: Cache, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    this(delayMillis, cache)

  override suspend fun invoke(scope: CoroutineScope) = run()

  suspend fun run() {
    // Cancelling the coroutine during this wait leaves the cache uncleared.
    delay(delayMillis)
    cache.clear()
  }
}
