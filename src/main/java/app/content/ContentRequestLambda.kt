package app.content

import remote.model.ListBodyResponse
import result.ApiResult

/** Fetches content through [repository] and hands any returned items to its dispatcher. */
internal suspend fun requestContent(
    repository: ContentRepository,
    permalink: String,
    offset: Int?,
    limit: Int,
): ApiResult<*> {
    val result = repository.fetchContent(permalink, offset, limit)
    // Items are dispatched only when a body comes back. The fetch result is returned unchanged
    // either way.
    val body = result.valueOrNull() as ListBodyResponse?
    if (body != null) {
        val dispatcher = repository.contentCache
        body.content?.let { items -> dispatcher.distributeItems(items) }
    }
    return result
}
