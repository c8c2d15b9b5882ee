package app.result

import errors.ExceptionError

object ErrorResults {
    /** A caught exception as a Failure that keeps it. */
    fun fromException(e: Throwable): Result<Nothing> = Failure(ExceptionError(e))

    fun exceptionFailure(e: Throwable): Result<Nothing> = fromException(e)

    fun toFailure(e: Throwable): Result<Nothing> = fromException(e)
}
