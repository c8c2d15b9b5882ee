/*
 * Sends PlayAction to the owner's action channel only when the current UI state is not a premium
 * app.
 */
package app.playback3

import kotlinx.coroutines.CoroutineScope

class ConnectionCheckCollector(
    owner: ConsentViewModel
) {
    private val owner: ConsentViewModel = owner
    suspend fun invoke(scope: CoroutineScope) {
        val value = this.owner.uiState.value
        val isPremiumApp = value.isPremiumApp
        if (!isPremiumApp) {
            this.owner.actionChannel.send(PlayAction)
        }
        return
    }
}
