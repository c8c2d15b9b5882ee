package paging

import app.remote.content.RemoteContent
import remote.model.ListBodyResponse
import remote.model.PathSegment

/**
 * A loaded page as app.proxy.fetchCachedPage names it. Its names follow the constructor's order:
 * total is totalPages, pageCount totalResults.
 */
typealias PagedContent = ListBodyResponse

val ListBodyResponse.total: Int get() = totalPages

val ListBodyResponse.pageCount: Int get() = totalResults

val ListBodyResponse.extras: List<PathSegment>? get() = path

val ListBodyResponse.items: List<RemoteContent> get() = content
