package errors

import app.result.Failure
import app.result.Result

/** An error that a Failure carries. */
interface AppError {
    /** The exception behind the error, where there is one. */
    fun toThrowable(): Throwable? = null

    fun toFailure(): Result<Nothing> = Failure(this)

    fun asErrorResult(): Result<Nothing> = Failure(this)
}
