/*
 * Holds an optional coroutine job and cancels it only while active.
 */
package com.zalnelia.bluestack.util

import kotlinx.coroutines.Job

class JobHolder {
  var job: Job? = null

  fun cancel() {
    if (job?.isActive == true) {
      job?.cancel()
    }
  }
}
