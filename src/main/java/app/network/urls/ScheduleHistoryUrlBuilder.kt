/*
 * Two URL-building callbacks append a channel's schedule or history path, then turn the builder
 * into a string, log the request start time with it and store it in the shared reference for the
 * caller to read once the block has run.
 */
package app.network.urls

import com.bumptech.glide.e_2
import io.ktor.http.URLBuilder
import io.ktor.http.appendEncodedPathSegments
import kotlin.jvm.internal.Ref
import kotlinx.datetime.Clock

internal class ScheduleHistoryUrlBuilder(
    private val store: PageRepository,
    private val channelKey: String,
    private val flag: Ref.ObjectRef<String>,
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(p1: URLBuilder, @Suppress("unused") p2: URLBuilder) {
        // Key abc yields the segments abc/schedules/today, added without further encoding.
        p1.appendEncodedPathSegments(channelKey, "schedules", "today")
        val url = e_2.A(p1)
        store.logger.onRequestStarted(Clock.System.now().toEpochMilliseconds(), url)
        flag.element = url
    }
}

internal class HistoryUrlBuilder(
    private val store: PageRepository,
    private val channelKey: String,
    private val flag: Ref.ObjectRef<String>,
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(p1: URLBuilder, @Suppress("unused") p2: URLBuilder) {
        p1.appendEncodedPathSegments(channelKey, "history")
        val url = e_2.A(p1)
        store.logger.onRequestStarted(Clock.System.now().toEpochMilliseconds(), url)
        flag.element = url
    }
}
