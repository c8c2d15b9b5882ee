package app.premium

import errors.AppError
import timber.log.Timber

/** Logs the error of a failed call at the given log priority, under tag when one is given. */
class ErrorHandler(private val priority: Int, private val tag: String?) {
    fun handle(error: AppError) {
        if (tag != null) Timber.tag(tag)
        Timber.log(priority, error.toThrowable(), "Request failed: %s", error)
    }
}
