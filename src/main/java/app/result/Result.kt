package app.result

import errors.AppError

/** The outcome of a call: its value, or the error that stopped it. */
sealed interface Result<out T> {
    fun getOrNull(): T? = (this as? Success)?.value

    fun valueOrNull(): T? = getOrNull()

    data class Success<out T>(val value: T) : Result<T>

    data class Failure(val error: AppError) : Result<Nothing> {
        val failure: AppError get() = error
    }
}

// Most callers name the two outcomes without the Result qualifier.
typealias Success<T> = Result.Success<T>

typealias Failure = Result.Failure
