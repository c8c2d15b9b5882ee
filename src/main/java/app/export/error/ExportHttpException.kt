package app.export.error

import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.JsonElement

/**
 * A Throwable, so code catching only Exception does not see it.
 */
class ExportHttpException(
    val httpStatus: HttpStatusCode,
    val details: ArrayList<JsonElement>,
) : Throwable()
