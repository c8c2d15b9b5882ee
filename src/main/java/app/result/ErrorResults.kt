package app.result

import app.player.state.toFailure

object ErrorResults {
    /** A caught exception as a Failure that keeps it. */
    fun fromException(e: Throwable): Result<Nothing> = e.toFailure()

    fun exceptionFailure(e: Throwable): Result<Nothing> = fromException(e)

    fun toFailure(e: Throwable): Result<Nothing> = fromException(e)
}
