package app.feed

import app.catalog.CatalogQuery
import app.result.Result
import app.result.Success
import kotlinx.coroutines.flow.FlowCollector

// Emits the given request when present, otherwise loads it by the query.
internal suspend fun FlowCollector<Result<*>>.emitSuspendLambda(
    query: String,
    owner: FeedDeps,
    request: CatalogQuery?
) {

    // With a request supplied, the query is never loaded; the request is emitted as Success.
    val result = (request?.let { Success(it) } ?: owner.catalogSource.dataSource.loadPlaylist(query) as Result<*>)
    emit(result)
}
