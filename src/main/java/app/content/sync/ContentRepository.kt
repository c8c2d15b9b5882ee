/*
 * Sends content requests through a Ktor client and keeps the geo categories in a Store. On
 * construction it starts a collector in the given scope that runs a GeoCategoriesFetch each time
 * the selected country changes. In fetchCategories, a force-fail flag in the login state skips the
 * network and gives a 404 failure. Otherwise the response body is wrapped in Success, and errors
 * become failures. Every outcome goes to e_2.H with analytics and the request URL, and e_2.h gives
 * the returned value.
 */
package app.content.sync

import app.analytics.AnalyticsTracker
import app.chips.ChipItemOwner
import app.export.error.ExportHttpException
import app.remote.content.CategoryDto
import app.result.Result
import app.result.Success
import com.bumptech.glide.e_2
import compose.ComposeNodeHelper
import config.DefaultConfig
import errors.HttpErrorResponse
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.URLBuilder
import kotlin.jvm.internal.Ref
import kotlin.coroutines.cancellation.CancellationException
import app.main.DispatchingLambda
import app.player.state.FlowUtils
import remote.model.BaseContentResponse
import app.auth.AuthStateProvider
import app.cache.CacheManager
import app.content.store.Store
import app.preferences.Preferences
import io.ktor.client.HttpClient
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@OptIn(DelicateCoroutinesApi::class)
class ContentRepository(
    val httpClient: HttpClient,
    val preferences: Preferences,
    val cache: CacheManager,
    val analytics: AnalyticsTracker,
    val networkMonitor: AuthStateProvider,
    externalScope: GlobalScope
) {
    /** The geo categories, fetched again on each country change. */
    val geoCategories = Store()

    init {
        // React to country changes
        externalScope.launch {
            preferences.selectedCountry
                .map { it }
                .distinctUntilChanged()
                .collect {
                    // Each fetch uses request id 0 and writes into the shared geoCategories store.
                    GeoCategoriesFetch(this@ContentRepository, geoCategories, 0).fetch()
                }
        }
    }

    /** The continent's stations: GET `<continent>?pageSize=N`, reported to analytics like every request. */
    suspend fun fetchCategories(continent: ChipItemOwner, pageSize: Int): Result<List<CategoryDto>> {
        // Stays null when the force-fail branch runs, so the failure is reported without a URL.
        var requestUrl: String? = null
        // The simulated 404 carries the default message and never touches the network.
        val result = if (networkMonitor.loginState().forceFail) {
            FlowUtils.httpFailure(HttpErrorResponse(404, DefaultConfig.defaultMessage))
        } else {
            try {
                // The first commit's URL lambda (DispatchingLambda 17) builds, reports and stores the URL.
                val urlRef = Ref.ObjectRef<String>()
                val response = httpClient.get("Pillow") {
                    url(DispatchingLambda(continent, pageSize, urlRef, this@ContentRepository, 17) as URLBuilder.(URLBuilder) -> Unit)
                    // Copies the URL the lambda stored in urlRef, so the URL is still reported if
                    // the body read below throws.
                    requestUrl = urlRef.element
                }
                Success(response.body<BaseContentResponse>())
            } catch (e: ExportHttpException) {
                FlowUtils.httpFailure(HttpErrorResponse(e.status.value, e.details))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ComposeNodeHelper.exceptionFailure(e)
            }
        }
        // Runs for every branch, force-fail included, before the result is returned.
        e_2.H(result, analytics, requestUrl)
        return e_2.h(result)
    }
}
