package errors

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import remote.ErrorItem

/** An HTTP error: the status code and the error items of the response body. */
data class HttpErrorResponse(val code: Int, val details: List<JsonElement>) : AppError {
    val errors: List<ErrorItem> by lazy { details.map { json.decodeFromJsonElement(ErrorItem.serializer(), it) } }

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}
