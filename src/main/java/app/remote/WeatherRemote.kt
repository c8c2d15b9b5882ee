/*
 * Runs a content search over HTTP and returns a Result. A successful result also pushes its items
 * to the item dispatcher. A forced-fail login state yields a failure without any request being
 * sent. Otherwise the GET response body becomes Success, and thrown exceptions become failures.
 * The result then passes through e_2.h before items are read from it.
 */
package app.remote

import app.auth.AuthStateProvider
import app.export.error.ExportHttpException
import app.player.state.FlowUtils
import catalog.ContentKind
import com.bumptech.glide.e_2
import defaults.DefaultConfig
import errors.HttpErrorResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import library.items.ItemDispatcher
import nodehelpers.ComposeNodeHelper
import outcome.Result
import outcome.Success
import remote.model.BaseContentResponse

class WeatherRemote(val httpClient: HttpClient,
                    val listCache: ItemDispatcher,
                    val sessionStore: AuthStateProvider) {
    suspend fun searchContent(query: String, pageSize: Int, type: ContentKind?): Result<*> {

        // When forceFail is set, the network is skipped and the failure reports status 404 with
        // the default empty details.
        val result: Result<*> = if (sessionStore.loginState().forceFail) {
            FlowUtils.failureOf(HttpErrorResponse(unauthenticatedHttpCode, DefaultConfig.EMPTY))
        } else {
            try {
                val httpResponse = httpClient.get {
                    url("Pillow/search")
                    parameter("query", query)
                    parameter("pageSize", pageSize)
                    // The type parameter is sent only for RADIO or PODCAST. For a null type or any
                    // other kind it is omitted.
                    when (type) {
                        ContentKind.RADIO -> parameter("type", "radio")
                        ContentKind.PODCAST -> parameter("type", "podcast")
                        else -> { }
                    }

                }
                Success(httpResponse.body<BaseContentResponse>())
            } catch (ex: ExportHttpException) {
                FlowUtils.failureOf(HttpErrorResponse(ex.status.value, ex.details))
            } catch (ex: Exception) {
                ComposeNodeHelper.fromException(ex)
            }
        }

        val mapped = e_2.h(result)
        val items = mapped.valueOrNull()
        // Only a mapped result that holds a value feeds the dispatcher. Failures skip it and are
        // returned as they are.
        if (items != null) {
            listCache.distributeItems(items)
        }
        return mapped
    }

    companion object {
        private const val unauthenticatedHttpCode = 404
    }
}
