package app.util

import app.player.state.mapResult
import app.result.Failure
import app.result.Result
import errors.AppError

/** mapResult under the name the session callers use. */
inline fun <T, R> Result<T>.map(transform: (T) -> R): Result<R> = mapResult(transform)

/** A failure's error passed through [transform]; a success stays as it is. */
inline fun <T> Result<T>.mapWith(transform: (AppError) -> AppError): Result<T> = when (this) {
    is Failure -> Failure(transform(error))
    else -> this
}
