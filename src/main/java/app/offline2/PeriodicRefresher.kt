/*
 * Polls the repository for live content of one permalink and copies it into the repository's
 * current metadata until the given scope stops being active.
 */
package app.offline2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PeriodicRefresher(
    private val repo: DownloadRepository,
    private val permalink: String,
) {

    // refreshes the live content every five seconds while the scope is active
    suspend fun run(scope: CoroutineScope) {
        if (!scope.isActive) {
            return
        }
        var liveContent = repo.fetchLive(permalink)
        while (true) {
            // A null fetch leaves metadata unchanged. Null metadata also stays null, since copy is
            // only applied to an existing value.
            if (liveContent != null) {
                val current = repo.metadata.value
                repo.metadata.value = current?.copy(
                    live = liveContent,
                )
            }
            delay(5000L)
            // This check after the delay ends the loop without another fetch once the scope is
            // inactive.
            if (!scope.isActive) {
                break
            }
            liveContent = repo.fetchLive(permalink)
        }
    }
}
