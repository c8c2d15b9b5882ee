/*
 * Appends the channel key and an optional page size to a request URL, then logs the request start
 * time with the finished URL string and stores that string in the shared reference.
 */
package app.network.urls

import com.bumptech.glide.e_2
import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments
import kotlin.jvm.internal.Ref
import kotlinx.datetime.Clock

internal class PagedUrlBuilder(
    private val store: PageRepository,
    private val channelKey: String,
    private val flag: Ref.ObjectRef<String>,
    private val pageSize: Int?,
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(p1: URLBuilder, @Suppress("unused") p2: URLBuilder) {
        p1.appendPathSegments(channelKey)
        // A null pageSize adds no query parameter; 20 adds pageSize=20.
        pageSize?.let {
            p1.parameters.append("pageSize", it.toString())
        }
        val url = e_2.A(p1)
        store.logger.onRequestStarted(Clock.System.now().toEpochMilliseconds(), url)
        flag.element = url
    }
}
