/*
 * Builds and transforms app.result.Result values: fromError turns an AppError into a Failure, and
 * mapAsync applies a suspending transform only to a Success.
 */
package resultutil

import app.result.Failure
import app.result.Result
import app.result.Success
import errors.AppError
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object ResultUtils {
    /**
     * Because it returns Result<Nothing>, the Failure can stand in for a Result of any type.
     */
    fun fromError(error: AppError): Result<Nothing> = Failure(error)

    /** Maps a success through a compiled suspend lambda (value, continuation) -> result. */
    suspend fun mapAsync(result: Result<*>, transform: (Any?, Any?) -> Any?): Result<Any?> = when (result) {
        is Success -> Success(suspendCoroutineUninterceptedOrReturn<Any?> { transform(result.value, it) })
        is Failure -> result
    }
}
