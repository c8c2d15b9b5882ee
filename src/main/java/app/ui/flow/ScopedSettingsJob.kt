/*
 * Runs SettingsFlowCollector inside a new coroutineScope and suspends until it and its children
 * finish. The cast throws if settingsObserver is not a SettingsObserver.
 */
package app.ui.flow

import kotlinx.coroutines.CoroutineScope
import observers.SettingsObserver as PlayerController
import kotlinx.coroutines.coroutineScope

class ScopedSettingsJob(
    private val controllers: FlowControllers,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        coroutineScope(SettingsFlowCollector(controllers.settingsObserver as PlayerController))
    }
}
