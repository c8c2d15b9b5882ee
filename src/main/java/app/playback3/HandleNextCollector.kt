/*
 * Calls the owner's notifier once and ignores the scope argument.
 */
package app.playback3

import kotlinx.coroutines.CoroutineScope

class HandleNextCollector(
    val owner: ConsentViewModel
) {
    suspend fun invoke(scope: CoroutineScope) {
        val notifier = this.owner.notifier
        notifier.invoke()
        return
    }
}
