package app.network

import app.export.error.ExportHttpException
import io.ktor.client.call.save
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * Response check of the app API client: a response that is not 2xx throws ExportHttpException
 * with the error items of its body ({"errors": [...]}). [arity] and [completion] are the suspend
 * lambda's own; there is one body.
 */
class ResponseValidator(private val arity: Int, private val completion: Any?) : suspend (HttpResponse) -> Unit {

    override suspend fun invoke(response: HttpResponse) {
        if (response.status.isSuccess()) return
        // A saved copy, so reading the body here leaves it readable for the caller.
        val text = response.call.save().response.bodyAsText()
        val body = runCatching { Json.parseToJsonElement(text) }.getOrNull()
        val details = when (body) {
            is JsonObject -> body["errors"] as? JsonArray ?: listOf(body)
            is JsonArray -> body
            else -> emptyList()
        }
        throw ExportHttpException(response.status, ArrayList(details))
    }
}
