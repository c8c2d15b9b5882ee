/*
 * Packs two unrelated two-argument callbacks into one Function2, with kind choosing the branch and
 * first, second and third holding that branch's captured values. Kind 0 treats the arguments as a
 * catalog item and its group. It sends a radio or podcast navigation event to first and passes the
 * permalink to second or third. Any other kind appends the encoded path in first to a URL builder
 * and gives the request in second a JSON body, using third as the chapter progress payload.
 */
@file:OptIn(io.ktor.util.InternalAPI::class)

package app.api.request

import app.catalog.CategoryItem2
import app.catalog.Podcast
import app.catalog.Radio
import app.search2.NavigateToPodcast
import app.search2.NavigateToRadio
import app.catalog.CategoryGroup
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.appendEncodedPathSegments
import io.ktor.http.contentType
import io.ktor.http.content.NullBody
import io.ktor.util.reflect.typeInfo
import progress.remote.ChapterProgressRequest

internal class RequestLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? =
        when (kind) {
            0 -> {
                val item = p1 as CategoryItem2
                val group = p2 as CategoryGroup
                val navigate = first as Function1<Any?, Unit>
                // An item that is neither Radio nor Podcast triggers no callback at all.
                when (item) {
                    is Radio -> {
                        val permalink = item.permalink
                        navigate(NavigateToRadio(permalink))
                        (second as Function1<Any?, Unit>)(permalink)
                    }

                    is Podcast -> {
                        val permalink = item.permalink
                        navigate(NavigateToPodcast(permalink))
                        (third as Function1<Any?, Unit>)(permalink)
                    }
                }
                Unit
            }

            else -> {
                val builder = p1 as URLBuilder
                val current = p2 as URLBuilder
                builder.appendEncodedPathSegments(first as String)
                val json = ContentType.Application.Json
                val request = second as HttpRequestBuilder
                request.contentType(json)
                val body = third as ChapterProgressRequest?
                if (body == null) {
                    request.setBody(NullBody)
                    request.bodyType = typeInfo<ChapterProgressRequest>()
                } else {
                    request.setBody<Any>(body)
                    request.bodyType = typeInfo<ChapterProgressRequest>()
                }
                Unit
            }
        }
}
