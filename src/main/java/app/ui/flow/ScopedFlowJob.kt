/*
 * Runs IconFlowCollector inside a new coroutineScope and suspends until it and its children
 * finish. The cast throws if appSettingsObserver is not an AppSettingsObserver.
 */
package app.ui.flow

import kotlinx.coroutines.CoroutineScope
import observers.AppSettingsObserver as AppSettings
import kotlinx.coroutines.coroutineScope

class ScopedFlowJob(
    private val controllers: FlowControllers,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        coroutineScope(IconFlowCollector(controllers.appSettingsObserver as AppSettings))
    }
}
