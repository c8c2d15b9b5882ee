/*
 * Fetches content pages through a Ktor HttpClient and turns each response or error into an
 * ApiResult. Every method that sends a request first checks loginState().forceFail and skips the
 * network when it is set. Otherwise it builds the URL from the link, decodes the body as
 * BaseContentResponse, and maps failures to error results. Most fetches pass the result and the
 * captured request URL to e_2.H with the analytics logger. The two cache methods reuse fetchPage
 * and hand any decoded items to ItemDispatcher.
 */
package app.network.urls

import analytics.AnalyticsTracker
import app.auth.AuthStateProvider
import app.export.error.ExportHttpException
import app.player.state.FlowUtils
import app.remote.content.CategoryDto
import com.bumptech.glide.e_2
import compose.ComposeNodeHelper
import config.DefaultConfig
import errors.HttpErrorResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import kotlin.jvm.internal.Ref
import kotlin.coroutines.cancellation.CancellationException
import app.main.DispatchingLambda
import library.items.ItemDispatcher
import outcome.ApiResult
import outcome.Success
import remote.model.BaseContentResponse
import remote.model.ListBodyResponse

/**
 * Repository for page-based content fetching.
 */
class PageRepository(
    val client: HttpClient,
    val cache: ItemDispatcher,
    val logger: AnalyticsTracker,
    val networkMonitor: AuthStateProvider,
) {

    /** Fetch a page of content list items. */
    suspend fun fetchPage(link: String, pageNumber: Int?): ApiResult<BaseContentResponse> {
        // Filled in by the URL builder and reported with the result.
        var requestUrl: String? = null
        // When forceFail is set, no request is sent and the caller gets a 404 failure with the
        // default message; requestUrl stays null.
        val result = if (networkMonitor.loginState().forceFail) {
            FlowUtils.httpFailure(HttpErrorResponse(404, DefaultConfig.defaultMessage))
        } else {
            try {
                // takeFrom(link) resolves a permalink against Pillow/; an absolute link replaces it.
                val response = client.get("Pillow/") {
                    url {
                        takeFrom(link)
                        // A null pageNumber adds no query parameter. For example, pageNumber 3
                        // adds page=3.
                        if (pageNumber != null) {
                            parameters.append("page", pageNumber.toString())
                        }
                        // This runs after takeFrom and the parameter append, so e_2.A sees the
                        // builder with the final path and query.
                        requestUrl = e_2.A(this)
                    }
                }
                Success(response.body<BaseContentResponse>())
            } catch (e: ExportHttpException) {
                // HTTP errors keep their status code and details. For example, a 500 response
                // becomes HttpErrorResponse(500, details) instead of a generic exception failure.
                FlowUtils.httpFailure(HttpErrorResponse(e.status.value, e.details))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ComposeNodeHelper.exceptionFailure(e)
            }
        }
        // This also runs on the forceFail path, with requestUrl still null.
        e_2.H(result, logger, requestUrl)
        return result
    }

    /** Fetch a page of content list items without caching. */
    suspend fun fetchPageForIndex(link: String, pageNumber: Int?, index: Int): ApiResult<ListBodyResponse> {
        var requestUrl: String? = null
        val result = if (networkMonitor.loginState().forceFail) {
            FlowUtils.httpFailure(HttpErrorResponse(404, DefaultConfig.defaultMessage))
        } else {
            try {
                val response = client.get("Pillow/") {
                    url {
                        takeFrom(link)
                        if (pageNumber != null) {
                            parameters.append("page", pageNumber.toString())
                        }
                        // The index is always appended after the optional page number. For
                        // example, pageNumber null and index 5 give only index=5, while pageNumber
                        // 2 and index 5 give page=2&index=5.
                        parameters.append("index", index.toString())
                        requestUrl = e_2.A(this)
                    }
                }
                Success(response.body<BaseContentResponse>())
            } catch (e: ExportHttpException) {
                FlowUtils.httpFailure(HttpErrorResponse(e.status.value, e.details))
            } catch (e: Exception) {
                ComposeNodeHelper.exceptionFailure(e)
            }
        }
        e_2.H(result, logger, requestUrl)
        return e_2.g(result)
    }

    /** Fetch a page and cache the result. */
    suspend fun fetchPageToCache(link: String, index: Int): ApiResult<List<CategoryDto>> {
        // The index is passed as fetchPage's pageNumber, so it is sent as the page query
        // parameter. The converted result comes from e_2.h.
        val result = e_2.h(fetchPage(link, index))
        // The cache is updated only when a value is present, so a failed fetch leaves
        // ItemDispatcher untouched.
        result.getOrNull()?.let { cache.distributeItems(it) }
        return result
    }

    /** Fetch a channel page and transform its items. */
    suspend fun fetchChannelPage(link: String): ApiResult<List<CategoryDto>> {
        var requestUrl: String? = null
        val result = if (networkMonitor.loginState().forceFail) {
            FlowUtils.httpFailure(HttpErrorResponse(404, DefaultConfig.defaultMessage))
        } else {
            try {
                // The ObjectRef lets the URL builder, which runs as a separate lambda object, hand
                // back a string for reporting.
                val urlRef = Ref.ObjectRef<String>()
                val response = client.get("Pillow") {
                    url(ScheduleHistoryUrlBuilder(this@PageRepository, link, urlRef))
                    // This read comes after url(...) has run the builder, so it picks up whatever
                    // the builder stored in urlRef.
                    requestUrl = urlRef.element
                }
                Success(response.body<BaseContentResponse>())
            } catch (e: ExportHttpException) {
                FlowUtils.httpFailure(HttpErrorResponse(e.status.value, e.details))
            } catch (e: Exception) {
                ComposeNodeHelper.exceptionFailure(e)
            }
        }
        e_2.H(result, logger, requestUrl)
        // The mapping lambda returns its input unchanged, so handleResult receives e_2.h's result
        // with its items as they are.
        return FlowUtils.handleResult(e_2.h(result)) { items -> items }
    }

    /** Fetch an item page and cache the result. */
    suspend fun fetchItemToCache(link: String): ApiResult<CategoryDto> {
        val result = e_2.i(fetchPage(link, null))
        // The single item is wrapped in a one-element list because distributeItems takes a list.
        result.getOrNull()?.let { cache.distributeItems(listOf(it)) }
        return result
    }

    /** Fetch a detail page and transform its item. */
    suspend fun fetchDetailPage(link: String): ApiResult<CategoryDto> {
        val result = if (networkMonitor.loginState().forceFail) {
            FlowUtils.httpFailure(HttpErrorResponse(404, DefaultConfig.defaultMessage))
        } else {
            try {
                val response = client.get("Pillow") {
                    // This method passes no reference for a request URL and makes no e_2.H call,
                    // so its results are not reported to the logger.
                    url(PathSegmentsBuilder(link))
                }
                Success(response.body<BaseContentResponse>())
            } catch (e: ExportHttpException) {
                FlowUtils.httpFailure(HttpErrorResponse(e.status.value, e.details))
            } catch (e: Exception) {
                ComposeNodeHelper.exceptionFailure(e)
            }
        }
        // The lambda returns the item unchanged, so the value comes from e_2.i's conversion alone.
        return FlowUtils.handleResult(e_2.i(result)) { item -> item }
    }

    /** Fetch segment data and transform its items. */
    suspend fun fetchSegment(link: String, index: Int): ApiResult<List<CategoryDto>> {
        var requestUrl: String? = null
        val result = if (networkMonitor.loginState().forceFail) {
            FlowUtils.httpFailure(HttpErrorResponse(404, DefaultConfig.defaultMessage))
        } else {
            try {
                // The station's podcasts: <link>/podcasts, index as the page size (DispatchingLambda 12).
                val urlRef = Ref.ObjectRef<String>()
                val response = client.get("Pillow/") {
                    // The cast lets the DispatchingLambda instance be passed where url expects a
                    // URLBuilder extension lambda.
                    url(DispatchingLambda(link, index, urlRef, this@PageRepository, 12) as URLBuilder.(URLBuilder) -> Unit)
                    requestUrl = urlRef.element
                }
                Success(response.body<BaseContentResponse>())
            } catch (e: ExportHttpException) {
                FlowUtils.httpFailure(HttpErrorResponse(e.status.value, e.details))
            } catch (e: Exception) {
                ComposeNodeHelper.exceptionFailure(e)
            }
        }
        e_2.H(result, logger, requestUrl)
        return FlowUtils.handleResult(e_2.h(result)) { items -> items }
    }

    /** Fetch a page and transform its items. */
    suspend fun fetchPageOrFail(link: String): ApiResult<List<CategoryDto>> {
        var requestUrl: String? = null
        val result = if (networkMonitor.loginState().forceFail) {
            FlowUtils.httpFailure(HttpErrorResponse(404, DefaultConfig.defaultMessage))
        } else {
            try {
                val urlRef = Ref.ObjectRef<String>()
                val response = client.get("Pillow") {
                    // As in fetchChannelPage, the builder receives urlRef and the repository, and
                    // the URL it stores is read right after this call.
                    url(HistoryUrlBuilder(this@PageRepository, link, urlRef))
                    requestUrl = urlRef.element
                }
                Success(response.body<BaseContentResponse>())
            } catch (e: ExportHttpException) {
                FlowUtils.httpFailure(HttpErrorResponse(e.status.value, e.details))
            } catch (e: Exception) {
                ComposeNodeHelper.exceptionFailure(e)
            }
        }
        e_2.H(result, logger, requestUrl)
        return FlowUtils.handleResult(e_2.h(result)) { items -> items }
    }

}
