/*
 * Runs one fetch of the geo categories into a Store. ContentRepository starts it on each country
 * change. A force-fail flag gives a 404 error without a request. Otherwise it GETs the geo path,
 * and downloadService records the request key while the URL is built. The result is reported with
 * analytics and that key, then e_2.h's output is passed to cacheAndEmit with store.save.
 */
package app.content.sync

import remote.model.BaseContentResponse
import app.content.store.Store
import app.player.state.failureOf
import app.export.error.ExportHttpException
import app.network.HttpErrorResponse
import app.result.LoadState
import app.result.Success
import app.util.cacheAndEmit
import app.player.state.errorResult
import com.bumptech.glide.e_2
import io.ktor.client.call.body
import io.ktor.client.request.get

class GeoCategoriesFetch(
    private val repository: ContentRepository,
    private val store: Store,
    private val requestId: Int
) {
    suspend fun fetch(): LoadState {
        // Filled in while the request URL is built, reported together with the result
        var requestKey: String? = null
        // Force fail implementation:
        val result = if (repository.networkMonitor.loginState().forceFail) {
            // The simulated 404 has an empty details list.
            errorResult(HttpErrorResponse(404, emptyList()))
        } else {
            try {
                val response = repository.httpClient.get("Pillow/categories/example_geo") {
                    url {
                        requestKey = downloadService(store, requestId, repository)
                    }
                }.body<BaseContentResponse>()
                Success(response)
            } catch (e: ExportHttpException) {
                errorResult(HttpErrorResponse(e.status.value, e.details))
            } catch (e: Exception) {
                failureOf(e)
            }
        }
        e_2.H(result, repository.analytics, requestKey)
        return e_2.h(result).cacheAndEmit { store.save(it) }
    }
}
