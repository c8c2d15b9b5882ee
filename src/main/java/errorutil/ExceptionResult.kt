package errorutil

import app.result.Result
import app.player.state.asFailure

/** A caught exception as a failed result (see app.player.state.asFailure). */
fun exceptionResult(e: Throwable): Result<Nothing> = e.asFailure()
