/*
 * Manages the signed-in user's presets through the "account/users/me/presets" endpoint, with
 * suspend calls to create, fetch, delete and replace them. Each call first checks the session's
 * login state. When forceFail is set, it returns an HTTP-style 404 error carrying the configured
 * fallback text and sends no request. Otherwise it sends the request, decodes a
 * BaseContentResponse into Success, turns an ExportHttpException into an error response with its
 * status and details, and wraps any other exception as a failure. Every outcome then passes
 * through presetsOf, so each call returns Result<List<ChannelDto>>.
 */
package presets

import app.auth.AuthStateProvider
import com.bumptech.glide.e_2
import config.DefaultConfig
import app.catalog.ChannelDto
import app.player.state.mapSuccess
import remote.model.BaseContentResponse
import app.export.error.ExportHttpException
import app.player.state.asFailure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import app.util.CategoryNavigation
import favorites.remote.model.Permalink
import responses.HttpErrorResponse
import results.Result
import results.Success

/**
 * Holds no state beyond the injected client and session; the request paths are relative, so the
 * host comes from how httpClient is configured.
 */
class PresetRemoteSource(
    val httpClient: HttpClient,
    val session: AuthStateProvider,
) {
    suspend fun createPreset(range: Permalink): Result<List<ChannelDto>> {
        // The check sits outside the try block, so a forced failure is never caught; callers see
        // the same error shape as a real 404 from the server.
        if (session.loginState().forceFail) return presetsOf(
            HttpErrorResponse(
                404,
                DefaultConfig.errorFallback,
            ).asErrorResult()
        )

        return presetsOf(
            try {
                val response = httpClient.post("account/users/me/presets") {
                    url { }
                    contentType(ContentType.Application.Json)
                    setBody(range)
                }

                // Only the response wrapper is decoded here; presetsOf turns its entries into
                // channel items and drops any entry for which toCategoryItem yields null.
                Success(response.call.body<BaseContentResponse>())
            } catch (e: ExportHttpException) {
                HttpErrorResponse(e.status.value, e.details).asErrorResult()
            } catch (e: Exception) {
                e.asFailure()
            }
        )
    }

    suspend fun getPresets(): Result<List<ChannelDto>> {
        if (session.loginState().forceFail) return presetsOf(
            HttpErrorResponse(
                404,
                DefaultConfig.errorFallback,
            ).asErrorResult()
        )

        return presetsOf(
            try {
                val response = httpClient.get("account/users/me/presets")
                Success(response.call.body<BaseContentResponse>())
            } catch (e: ExportHttpException) {
                HttpErrorResponse(e.status.value, e.details).asErrorResult()
            } catch (e: Exception) {
                e.asFailure()
            }
        )
    }

    /**
     * The identifier travels in the JSON request body, not in the URL path.
     */
    suspend fun deletePreset(presetId: Permalink): Result<List<ChannelDto>> {
        if (session.loginState().forceFail) return presetsOf(
            HttpErrorResponse(
                404,
                DefaultConfig.errorFallback,
            ).asErrorResult()
        )

        return presetsOf(
            try {
                val response = httpClient.delete("account/users/me/presets") {
                    url { }
                    contentType(ContentType.Application.Json)
                    setBody(presetId)
                }

                Success(response.call.body<BaseContentResponse>())
            } catch (e: ExportHttpException) {
                HttpErrorResponse(e.status.value, e.details).asErrorResult()
            } catch (e: Exception) {
                e.asFailure()
            }
        )
    }

    suspend fun updatePresets(presets: List<Permalink>): Result<List<ChannelDto>> {
        if (session.loginState().forceFail) return presetsOf(
            HttpErrorResponse(
                404,
                DefaultConfig.errorFallback,
            ).asErrorResult()
        )

        return presetsOf(
            try {
                val response = httpClient.patch("account/users/me/presets") {
                    contentType(ContentType.Application.Json)
                    // The explicit List<Permalink> type argument gives the serializer the element
                    // type, which a bare generic list would not carry at runtime.
                    setBody<List<Permalink>>(presets)
                }

                Success(response.call.body<BaseContentResponse>())
            } catch (e: ExportHttpException) {
                HttpErrorResponse(e.status.value, e.details).asErrorResult()
            } catch (e: Exception) {
                e.asFailure()
            }
        )
    }

    // The server answers with the whole list; its entries become the catalogue's items.
    private fun presetsOf(result: Result<*>): Result<List<ChannelDto>> =
        e_2.h(result).mapSuccess { it.mapNotNull(CategoryNavigation::toCategoryItem) }
}
