/*
 * Combines the radio fetch with the catalog query result and returns the first paired outcome.
 */
package app.feed

import app.catalog.CatalogQuery
import app.result.Result
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

internal suspend fun firstItemSuspendLambda(owner: FeedDeps, query: String, request: CatalogQuery?): Result<*> {
    // first() takes the single pairing made once both flows have emitted, then cancels collection.
    return combine<Result<*>, Result<*>, Result<*>>(
        flow { fetchFlowSuspendLambda(owner, query) },
        flow { emitSuspendLambda(query, owner, request) },
    ) { c, d -> pairSuspendLambda(c, d, owner) }.first()
}
