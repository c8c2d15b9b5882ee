/*
 * On construction, starts collecting the api's tracks flow in the given scope, and the api must be
 * a PlayerStateHolder. collectLatest cancels any handler still running for an older value.
 */
package app.sync2

import app.player4.PlayerStateHolder
import catalog.CatalogApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SyncController(
    val api: CatalogApi,
    scope: GlobalScope
) {

    val state = MutableStateFlow<Any?>(null)

    init {
        scope.launch {
            val mediaSession = api as PlayerStateHolder
            mediaSession.tracksFlowPublic.collectLatest(stateCollectorLambda(this@SyncController))
        }
    }
}
