package app.continuity

import app.continuity.data.model.remote.ContinuityResponse
import kotlinx.coroutines.CoroutineScope
import outcome.NetworkResult

/** Continue listening: syncs the user's continuity from [api]; syncs run in [scope]. */
class ContinuityStore(
    private val api: ContinuityApi,
    val scope: CoroutineScope,
) {
    /** Fetches `account/users/me/continuity` (a NotFound failure when logged out). */
    suspend fun sync(): NetworkResult<ContinuityResponse> = api.fetchContinuity()
}
