package app.webview

import app.content.ContentRepository
import com.bumptech.glide.e_2
import io.ktor.http.URLBuilder
import io.ktor.http.appendEncodedPathSegments
import kotlin.jvm.internal.Ref

/**
 * Builds a content page's URL below the base: the permalink as encoded path, then the page (when
 * given) and the page size. The finished URL is left in requestPath for the report. The
 * repository and kind its caller hands over are not needed for that.
 */
internal class SuspendActionLambda(
    private val permalink: String,
    private val offset: Int?,
    private val limit: Int,
    private val requestPath: Ref.ObjectRef<String>,
    @Suppress("UNUSED_PARAMETER") repository: ContentRepository,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(p1: URLBuilder, @Suppress("unused") p2: URLBuilder) {
        p1.appendEncodedPathSegments(permalink)
        offset?.let { p1.parameters.append("page", it.toString()) }
        p1.parameters.append("pageSize", limit.toString())
        requestPath.element = e_2.A(p1)
    }
}
