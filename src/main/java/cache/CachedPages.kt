package cache

import app.remote.content.RemoteContent
import remote.model.PathSegment

/** The pages of one id loaded so far, their items in load order (app.proxy.fetchCachedPage). */
class CachedPages(
    var total: Int,
    val pageCount: Int,
    val items: MutableList<RemoteContent>,
    val extras: List<PathSegment>?,
)
