package app.result

import errors.AppError

/** The outcome of a call: its value, or the error that stopped it. */
sealed interface Result<out T> {
    /** The value of a Success; null for a Failure. */
    val value: T? get() = getOrNull()

    fun getOrNull(): T? = (this as? Success<T>)?.value

    fun valueOrNull(): T? = getOrNull()

    fun value(): T? = getOrNull()

    fun getData(): T? = getOrNull()
}

// Top-level, so that callers can check `is Success` without type arguments.
data class Success<out T>(override val value: T) : Result<T>

data class Failure(val error: AppError) : Result<Nothing> {
    val failure: AppError get() = error
}
