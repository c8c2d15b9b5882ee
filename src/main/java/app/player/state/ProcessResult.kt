package app.player.state

import app.premium.ErrorHandler
import app.result.Failure
import app.result.Result

/** Hands a Failure's error to errorHandler; the result itself passes through unchanged. */
fun <T> Result<T>.processResult(errorHandler: ErrorHandler): Result<T> {
    if (this is Failure) errorHandler.handle(error)
    return this
}
