package errors

/** A failure caused by an exception. */
data class ExceptionError(val exception: Throwable) : AppError {
    /** The exception, as the request tracker reads it. */
    val cause: Throwable get() = exception

    override fun toThrowable(): Throwable = exception
}
