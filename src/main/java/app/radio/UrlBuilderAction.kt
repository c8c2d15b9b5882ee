/*
 * Appends the path, then a "live" segment, then an isPlaying query parameter to the first builder,
 * and ignores the second. Every kind value takes the same branch.
 */
package app.radio

import io.ktor.http.URLBuilder
import io.ktor.http.appendEncodedPathSegments

class UrlBuilderAction(
    val path: String,
    val kind: Int,
    val playing: Boolean,
) : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(p1: URLBuilder, p2: URLBuilder) {
        when (kind) {
            else -> {
                // For example, path "abc" with playing true adds "/abc/live?isPlaying=true".
                p1.appendEncodedPathSegments(path, "live")

                p1.parameters.append("isPlaying", playing.toString())
            }
        }
    }
}
