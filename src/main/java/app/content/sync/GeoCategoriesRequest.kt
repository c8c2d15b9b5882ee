package app.content.sync

import app.content.store.Store
import com.bumptech.glide.e_2
import io.ktor.http.URLBuilder
import kotlinx.datetime.Clock

/**
 * Reports the geo categories request as started, like every content request, and gives its URL,
 * the key its end is reported under. The store and the request id do not change the URL.
 */
@Suppress("UNUSED_PARAMETER")
fun URLBuilder.downloadService(store: Store, requestId: Int, repository: ContentRepository): String {
    // Read from a copy: building the string fills in the default host on the builder itself.
    val url = e_2.A(this)
    repository.analytics.onRequestStarted(Clock.System.now().toEpochMilliseconds(), url)
    return url
}
