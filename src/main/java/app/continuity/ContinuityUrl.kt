package app.continuity

import io.ktor.http.URLBuilder
import io.ktor.http.appendEncodedPathSegments

/**
 * ContinuityApi.fetchContent's URL below the base: the content's permalink as encoded path, with
 * the flag that the server stores with the user's continuity.
 */
internal fun URLBuilder.baseUrlParameter(permalink: String, isMyListItem: Boolean) {
    appendEncodedPathSegments(permalink)
    parameters.append("isMyListItem", isMyListItem.toString())
}
