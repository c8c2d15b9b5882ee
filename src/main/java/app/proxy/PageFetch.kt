/*
 * Fetches a page's list body by id via fetchPageForIndex(id, null, 100).
 */
package app.proxy

import app.network.urls.PageRepository
import outcome.ApiResult
import remote.model.ListBodyResponse

suspend fun PageRepository.fetchPage(id: String): ApiResult<ListBodyResponse> {
    return fetchPageForIndex(id, null, 100)
}
