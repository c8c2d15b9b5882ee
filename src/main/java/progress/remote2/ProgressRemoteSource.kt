/*
 * Calls the listening-progress HTTP endpoints and returns every outcome as an HttpResult instead
 * of throwing. Each of the three methods first checks the session's forceFail flag. It then builds
 * a path under Pillow/listen/v2/progress and decodes the body into its response type.
 * ExportHttpException and any other Exception are turned into error results.
 */
package progress.remote2

import apierror.HttpErrorResponse
import apiresult.HttpResult
import apiresult.Success
import app.auth.AuthStateProvider
import app.export.error.ExportHttpException
import defaults.DefaultConfig
import errorutil.exceptionResult
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.appendPathSegments
import progress.remote.ChapterProgressRequest
import progress.remote.ChapterProgressResponse
import progress.remote.PodcastChaptersProgressResponse
import app.player.state.errorResult

class ProgressRemoteSource(
    private val client: HttpClient,
    private val session: AuthStateProvider
) {
    suspend fun getChapterProgress(permalink: String): HttpResult<ChapterProgressResponse> {

        // When forceFail is set, no request is made, and the caller gets a synthetic 404 with
        // empty details.
        if (session.loginState().forceFail) {
            val error = HttpErrorResponse(404, DefaultConfig.EMPTY_DETAILS)
            return errorResult(error)
        }
        return try {
            val response = client.get {
                url("Pillow/listen/v2/progress")
                // The permalink is appended as a path segment after the base path, so permalink
                // abc gives Pillow/listen/v2/progress/abc.
                url { appendPathSegments(permalink) }
            }.body<ChapterProgressResponse>()
            Success(response)
        } catch (e: ExportHttpException) {
            val error = HttpErrorResponse(e.status.value, e.details)
            return errorResult(error)
        } catch (e: Exception) {
            // Any other failure, including failure to decode the body, becomes an exception result
            // rather than propagating.
            return exceptionResult(e)
        }
    }

    internal suspend fun getPodcastChaptersProgress(permalink: String): HttpResult<PodcastChaptersProgressResponse> {

        if (session.loginState().forceFail) {
            val error = HttpErrorResponse(404, DefaultConfig.EMPTY_DETAILS)
            return errorResult(error)
        }
        return try {
            val response = client.get {
                url("Pillow/listen/v2/progress")
                // Same base path with a chapters segment added, so abc gives
                // Pillow/listen/v2/progress/abc/chapters.
                url { appendPathSegments(permalink, "chapters") }
            }.body<PodcastChaptersProgressResponse>()
            Success(response)
        } catch (e: ExportHttpException) {
            val error = HttpErrorResponse(e.status.value, e.details)
            return errorResult(error)
        } catch (e: Exception) {
            return exceptionResult(e)
        }
    }

    suspend fun postChapterProgress(permalink: String, request: ChapterProgressRequest): HttpResult<ChapterProgressResponse> {
        if (session.loginState().forceFail) {
            val error = HttpErrorResponse(404, DefaultConfig.EMPTY_DETAILS)
            return errorResult(error)
        }

        return try {
            val response = client.post {
                url("Pillow/listen/v2/progress")
                url {
                    appendPathSegments(permalink)
                    // setBody applies to the enclosing request, not the URL, and contentType below
                    // marks the body as JSON.
                    setBody(request)
                }
                contentType(ContentType.Application.Json)
            }.body<ChapterProgressResponse>()
            Success(response)
        } catch (e: ExportHttpException) {
            val error = HttpErrorResponse(e.status.value, e.details)
            return errorResult(error)
        } catch (e: Exception) {
            return exceptionResult(e)
        }
    }
}
