/*
 * Fetches a page of content for a permalink over HTTP with Ktor. A successful body becomes a
 * success result, while HTTP and other exceptions become failure results. When the login state has
 * forceFail set, no request is made and a 404 error result is produced instead. The outcome is
 * then handed, with the playback store and the captured request path, to a helper. A second helper
 * turns it into the returned result, and visited marks are spread to the page's entries.
 */
package app.content

import analytics.AnalyticsTracker
import app.auth.AuthStateProvider
import app.export.error.ExportHttpException
import app.webview.SuspendActionLambda
import category.CategoryCache
import library.items.ItemDispatcher
import errors.HttpErrorResponse
import failure.ComposeNodeHelper
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import items.Entry
import kotlin.jvm.internal.Ref
import remote.model.BaseContentResponse
import remote.model.ListBodyResponse
import result.ApiResult
import result.ApiSuccess
import resultutil.ResultUtils
import visited.VisitedTracker

class ContentRepository(
    private val httpClient: HttpClient,
    val cacheStore: CategoryCache,
    val contentCache: ItemDispatcher,
    private val visitedTracker: VisitedTracker,
    internal val playbackStore: AnalyticsTracker,
    private val authProvider: AuthStateProvider,
) {
    /** The category page cache, under the name the search's cached page load reads it by. */
    val api: CategoryCache get() = cacheStore

    /** Loads the content below [permalink], reports the outcome and marks visited entries. */
    suspend fun fetchContent(permalink: String, offset: Int?, limit: Int): ApiResult<ListBodyResponse> {
        // Filled in by the URL builder with the requested path.
        val requestPath = Ref.ObjectRef<String>()
        // A forced failure never runs the URL builder, so requestPath.element is still null when
        // it is passed on below.
        val current: ApiResult<*> = if (authProvider.loginState().forceFail) {
            ResultUtils.fromError(HttpErrorResponse(404, emptyList()))
        } else {
            try {
                val d = httpClient.prepareRequest {
                    url("Pillow")
                    url(SuspendActionLambda(permalink, offset, limit, requestPath, this@ContentRepository, 2))
                    method = HttpMethod.Get
                }.execute().body<BaseContentResponse>()
                ApiSuccess(d)
            } catch (e: ExportHttpException) {
                ResultUtils.fromError(HttpErrorResponse(e.status.value, e.details))
            } catch (t: Exception) {
                ComposeNodeHelper.toFailure(t)
            }
        }

        // This runs after every branch, so forced failures and caught exceptions reach it as well
        // as successes.
        com.bumptech.glide.e_2.H(current, playbackStore, requestPath.element)

        val result = com.bumptech.glide.e_2.g(current)
        val items = result.valueOrNull() as ListBodyResponse?
        items?.content?.let { list ->
            list.forEach { item ->
                if (item is Entry) {
                    val many = visitedTracker
                    // An entry is marked when its own path or the requested permalink is already
                    // visited. For example, once the permalink is visited, every Entry in the page
                    // is added.
                    if (many.isVisited(item.path) || many.isVisited(permalink)) {
                        many.visited.add(item.path)
                    }
                }
            }
        }

        return result
    }
}
