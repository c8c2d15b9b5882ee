package app.webview

import app.content.ContentRepository
import com.bumptech.glide.e_2
import io.ktor.http.URLBuilder
import io.ktor.http.appendEncodedPathSegments
import kotlin.jvm.internal.Ref
import kotlinx.datetime.Clock

/**
 * Builds a content page's URL below the base: the permalink as encoded path, then the page (when
 * given) and the page size. The finished URL is reported as started to the repository's tracker,
 * as the other content URL builders do, and left in requestPath for the report of its end.
 */
internal class SuspendActionLambda(
    private val permalink: String,
    private val offset: Int?,
    private val limit: Int,
    private val requestPath: Ref.ObjectRef<String>,
    private val repository: ContentRepository,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(p1: URLBuilder, @Suppress("unused") p2: URLBuilder) {
        p1.appendEncodedPathSegments(permalink)
        offset?.let { p1.parameters.append("page", it.toString()) }
        p1.parameters.append("pageSize", limit.toString())
        val url = e_2.A(p1)
        repository.playbackStore.onRequestStarted(Clock.System.now().toEpochMilliseconds(), url)
        requestPath.element = url
    }
}
