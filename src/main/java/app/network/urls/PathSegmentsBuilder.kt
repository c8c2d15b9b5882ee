/*
 * Three URL-building callbacks that only add path segments for a channel key, with no logging and
 * no record of the resulting URL.
 */
package app.network.urls

import io.ktor.http.URLBuilder
import io.ktor.http.appendEncodedPathSegments

internal class PathSegmentsBuilder(private val channelKey: String) :
    (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(p1: URLBuilder, @Suppress("unused") p2: URLBuilder) {
        // Segments are appended as already encoded, so a key with reserved characters must arrive
        // percent-encoded; key abc adds abc/play to the path.
        p1.appendEncodedPathSegments(channelKey, "play")
    }
}

internal class KeyPathBuilder(private val channelKey: String) :
    (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(p1: URLBuilder, @Suppress("unused") p2: URLBuilder) {
        p1.appendEncodedPathSegments(channelKey)
    }
}

internal class IdPathBuilder(private val channelKey: String) :
    (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(p1: URLBuilder, @Suppress("unused") p2: URLBuilder) {
        p1.appendEncodedPathSegments(channelKey)
    }
}
