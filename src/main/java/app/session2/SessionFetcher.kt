/*
 * Reads the current session once and, only when its account is in ReadyState, fetches continuity
 * data and maps a success through SessionResultTransform; any other account state gives a failure
 * wrapping InvalidStateError.
 */
package app.session2

import app.account.ReadyState
import ads.flow.FirstValueReader
import ads.flow.readFirst
import app.continuity.ContinuityApi
import app.errors.InvalidStateError
import app.result.Result
import app.player.state.FlowUtils

class SessionFetcher(
    val sessionRepo: FirstValueReader,
    val fallbackSource: ContinuityApi
) {
    suspend fun fetchResult(): Result<*> {
        val state = sessionRepo.readFirst()
        return if (state.account is ReadyState) {
            val response = fallbackSource.fetchContinuity()
            FlowUtils.mapSuccess(response, SessionResultTransform(2, null))
        } else {
            FlowUtils.toFailure(InvalidStateError())
        }
    }
}
