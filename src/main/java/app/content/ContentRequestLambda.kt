package app.content

import kotlin.coroutines.Continuation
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

/**
 * The page fetch of requestContent as a loader that the search's cached page load runs on a miss.
 * [completion] is the compiled lambda's continuation slot, always null here.
 */
internal class ContentRequestLambda(
    private val repository: ContentRepository,
    private val permalink: String,
    private val offset: Int?,
    private val limit: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> ApiResult<*> {
    override suspend fun invoke(): ApiResult<*> = requestContent(repository, permalink, offset, limit)
}
