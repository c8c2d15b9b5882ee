/*
 * Sends PlayAction to the owner's action channel unconditionally, suspending if send must wait.
 */
package app.playback3

import kotlinx.coroutines.CoroutineScope

class ShowMediaCollector(
    val owner: ConsentViewModel
) {
    suspend fun invoke(scope: CoroutineScope) {
        this.owner.actionChannel.send(PlayAction)
        return
    }
}
