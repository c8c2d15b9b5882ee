/*
 * Reports the autoplay setting of the signed-in user, read from the first settings value emitted
 * for that user's id.
 */
package app.session2

import ads.flow.StateHolder
import app.localdb.LocalSettingsRepository
import kotlinx.coroutines.flow.firstOrNull

class SubscriptionChecker(
    val repository: StateHolder,
    val flowSource: LocalSettingsRepository
) {
    suspend fun isSubscribed(): Boolean {
        val session = repository.store.sessionFlow.value ?: return false
        if (!session.account.isAuthenticated()) {
            return false
        }
        val userId = session.account.id
        // firstOrNull suspends until the first emission; a flow that completes without emitting
        // gives false.
        val firstOrNull = flowSource.observeSettings(userId).firstOrNull()
        return firstOrNull != null && firstOrNull.autoplayEnabled
    }
}
