package app.player.state

import app.result.Failure
import app.result.Result
import app.result.Success
import errors.AppError
import errors.ExceptionError

// Operations on Result; inline, so the lambdas may suspend.

inline fun <T, R> Result<T>.mapResult(transform: (T) -> R): Result<R> = when (this) {
    is Success -> Success(transform(value))
    is Failure -> this
}

inline fun <T, R> Result<T>.mapSuccess(transform: (T) -> R): Result<R> = mapResult(transform)

inline fun <T, R> Result<T>.mapData(transform: (T) -> R): Result<R> = mapResult(transform)

inline fun <T, R> Result<T>.awaitResult(transform: (T) -> R): Result<R> = mapResult(transform)

inline fun <T, R> Result<T>.flatMapResult(transform: (T) -> Result<R>): Result<R> = when (this) {
    is Success -> transform(value)
    is Failure -> this
}

inline fun <T, R> Result<T>.flatMap(transform: (T) -> Result<R>): Result<R> = flatMapResult(transform)

inline fun <T, R> Result<T>.flatMapSuccess(transform: (T) -> Result<R>): Result<R> = flatMapResult(transform)

inline fun <T> Result<T>.onSuccess(action: (T) -> Unit): Result<T> {
    if (this is Success) action(value)
    return this
}

/** LoadContentState's call: the mapped value of a success, null for a failure. */
inline fun <T, R> mapResult(result: Result<T>, updatePositionContinuation: (T) -> R): R? =
    result.mapResult(updatePositionContinuation).getOrNull()

/** CollectPostsSuspend's name for [onSuccess]. */
inline fun <T> Result<T>.collectResult(action: (T) -> Unit): Result<T> = onSuccess(action)

inline fun <T> Result<T>.onFailure(action: (AppError) -> Unit): Result<T> {
    if (this is Failure) action(error)
    return this
}

fun failure(error: AppError): Result<Nothing> = Failure(error)

fun fail(error: AppError): Result<Nothing> = Failure(error)

fun failureOf(error: AppError): Result<Nothing> = Failure(error)

/** A caught exception, kept as the failure's error. */
fun failureOf(e: Throwable): Result<Nothing> = e.toFailure()

fun errorResult(error: AppError): Result<Nothing> = Failure(error)

/** Both values when both succeeded, else the first failure. */
inline fun <A, B, R> combineResults(first: Result<A>, second: Result<B>, combine: (A, B) -> R): Result<R> =
    first.flatMapResult { a -> second.mapResult { b -> combine(a, b) } }

fun AppError.asFailure(): Result<Nothing> = Failure(this)

/** An exception caught around a call becomes a Failure that keeps it. */
fun Throwable.toFailure(): Result<Nothing> = Failure(ExceptionError(this))

fun Throwable.asFailure(): Result<Nothing> = toFailure()
