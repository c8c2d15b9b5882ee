package errors

/** An error that a Failure carries. */
interface AppError {
    /** The exception behind the error, where there is one. */
    fun toThrowable(): Throwable? = null
}
