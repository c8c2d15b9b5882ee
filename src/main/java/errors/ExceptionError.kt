package errors

/** A failure caused by an exception. */
data class ExceptionError(val exception: Throwable) : AppError {
    override fun toThrowable(): Throwable = exception
}
