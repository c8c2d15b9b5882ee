/*
 * Posts a premium status request to the user premium endpoint through the receiving client and
 * returns the response without inspecting its status.
 */
package app.premium3

import com.norrelor.shared.billing.data.model.remote.PremiumStatusRequest
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.client.request.url

suspend fun HttpClient.postPremiumStatus(body: PremiumStatusRequest): HttpResponse {
    return HttpStatement(
        HttpRequestBuilder().apply {
            url("Pillow/user/v2/users/me/premium")
            contentType(ContentType.Application.Json)
            // The request object is passed unencoded; turning it into JSON relies on the client's
            // installed serialization.
            setBody(body)
            method = HttpMethod.Companion.Post
        },
        this
    ).execute()
}
