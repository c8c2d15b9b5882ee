package app.feed

import app.catalog.CategoryItem
import app.catalog.CatalogQuery
import app.result.Failure
import app.result.Result
import app.result.Success
import app.error.InvalidStateError
import app.player.state.FlowUtils

// Returns the first failure as is; only when both succeed are their values resolved together.
internal suspend fun pairSuspendLambda(c: Result<*>, d: Result<*>, owner: FeedDeps): Result<*> {

    // Checked before d, so when both fail, c's error wins; a success holding another type throws
    // on the cast.
    val x = when (c) {
        is Failure -> return FlowUtils.failure(c.error)
        is Success -> c.value as CategoryItem
        else -> throw InvalidStateError()
    }

    // Reached only when c succeeded; any Result that is neither Failure nor Success throws.
    val y = when (d) {
        is Failure -> return FlowUtils.failure(d.error)
        is Success -> d.value as CatalogQuery
        else -> throw InvalidStateError()
    }

    return owner.playbackRepository.resolve(x, y)
}
