/*
 * Fetches content for a path from the "Pillow" endpoint through Ktor and wraps the outcome in a
 * Result. It then hands that Result to FlowUtils.handleResult together with an ErrorFactory. When
 * the login state has forceFail set, no request is sent and a 404 error result is built instead.
 */
package app.radio

import app.auth.AuthStateProvider
import app.export.error.ExportHttpException
import app.http.HttpErrorResponse
import app.locale2.DefaultConfig
import app.player.state.FlowUtils
import app.result.ErrorResults
import app.result.Result
import app.result.Success
import com.bumptech.glide.e_2
import io.ktor.client.HttpClient
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import kotlin.coroutines.cancellation.CancellationException
import remote.model.BaseContentResponse

class RadioContentFetcher(
    val client: HttpClient,
    val config: AuthStateProvider,
) {
    suspend fun fetchPillow(pathSegment: String, isPlaying: Boolean): Any? {
        val result: Result<*> = if (config.loginState().forceFail) {
            FlowUtils.errorOf(
                HttpErrorResponse(404, DefaultConfig.EMPTY),
            )
        } else {
            try {
                val response = client
                    .prepareRequest {
                        url("Pillow")
                        // The second url call runs UrlBuilderAction on the builder, adding the
                        // path segments and the isPlaying parameter after the base set above.
                        url(UrlBuilderAction(pathSegment, 0, isPlaying))
                        method = HttpMethod.Get
                    }
                    .execute()

                Success(
                    response
                        .call
                        .bodyNullable(typeInfo<BaseContentResponse>()) as BaseContentResponse
                )
            } catch (e: ExportHttpException) {
                // HTTP failures keep their status code and details rather than going through the
                // generic exception mapping.
                FlowUtils.errorOf(
                    HttpErrorResponse(e.status.value, e.details),
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it still cancels the coroutine. This catch must come
                // before the Exception catch, which would otherwise swallow it.
                throw e
            } catch (e: Exception) {
                ErrorResults.fromException(e)
            }
        }
        return FlowUtils.handleResult(
            e_2.i(result),
            ErrorFactory(2, null)
        )
    }

}
