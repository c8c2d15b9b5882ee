package resultutil

import app.result.Failure
import app.result.Result
import errors.AppError

object ResultUtils {
    fun fromError(error: AppError): Result<Nothing> = Failure(error)
}
