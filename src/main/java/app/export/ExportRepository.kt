/*
 * Runs one export request per call and publishes its progress in a state flow: InProgress, then
 * Succeeded or Failed, then Idle again three seconds later. Each call posts to a path built from
 * the service, turns HTTP and other exceptions into a failure result, and returns that result to
 * the caller. Successive calls are linked through the shared timer job that resets the state.
 */
package app.export

import auth.pathSegment
import apierror.HttpErrorResponse
import app.auth.AuthStateProvider
import app.export.error.ExportHttpException
import app.export.remote.ExportResponse
import app.player.state.failureOf as failureFrom
import exportstate.AuthAction
import exportstate.ExportState
import app.player.state.failureOf
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.timeout
import io.ktor.client.request.post
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import result.Failure
import result.Result
import app.result.Success
import scheduling.Scheduler

class ExportRepository(
    private val httpClient: HttpClient,
    private val externalScope: GlobalScope,
    private val config: AuthStateProvider,
) : Scheduler {
    private val state = MutableStateFlow<ExportState>(ExportState.Idle)
    private var exportJob: Job? = null

    @Suppress("CyclomaticComplexMethod")
    override suspend fun export(id: String, service: AuthAction): Result<ExportResponse> {
        // Cancels the previous call's pending reset to Idle, so an older timer cannot overwrite
        // the state this call is about to set.
        exportJob?.cancel()
        state.value = ExportState.InProgress(service, id)
        val result: Result<ExportResponse> = if (config.loginState().forceFail) {
            // Guests get a 404 failure without any request being made
            failureOf(HttpErrorResponse(404, emptyList()))
        } else {
            try {
                val response = httpClient.post("Pillow/${service.pathSegment()}/v2") {
                    timeout {
                        // The socket timeout is 4 seconds, that is 4000 milliseconds.
                        socketTimeoutMillis = 4.seconds.inWholeMilliseconds
                    }
                    url {
                        // The service and the id passed to export are sent as the serviceId and
                        // collectionId query parameters.
                        parameters.append("serviceId", service.toString())
                        parameters.append("collectionId", id)
                    }
                }.body<ExportResponse>()
                Success(response)
            } catch (cause: ExportHttpException) {
                // HTTP errors keep their numeric status and detail list, so a 404 status becomes
                // HttpErrorResponse(404, details).
                failureOf(HttpErrorResponse(cause.httpStatus.value, cause.details))
            } catch (cause: Exception) {
                // Coroutine cancellation is an Exception here too, so it also becomes a failure
                // and is recognised below.
                failureFrom(cause)
            }
        }
        when (result) {
            is Failure -> {
                // A cancelled export leaves the state to the export that replaced it
                if (result.error.toThrowable() is CancellationException) {
                    return result
                }
                // A failure whose error has no message is stored with an empty string.
                state.value = ExportState.Failed(id, service, result.error.toThrowable()?.message ?: "")
            }
            is Success -> {
                // Stores the returned track's id, or an empty string when the response has no
                // track.
                state.value = ExportState.Succeeded(id, service, result.value.data.track?.id ?: "")
            }
        }
        // Keeps this timer so the next export call can cancel it; otherwise the state returns to
        // Idle after 3000 ms.
        exportJob = externalScope.launch {
            delay(3_000L)
            state.value = ExportState.Idle
        }
        return result
    }
}
