package app.export.error

import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.JsonElement

/**
 * A Throwable, so code catching only Exception does not see it.
 */
class ExportHttpException(
    val httpStatus: HttpStatusCode,
    val details: ArrayList<JsonElement>,
) : Throwable() {
    /** The status, as the callers that build an HttpErrorResponse read it. */
    val status: HttpStatusCode get() = httpStatus
}
