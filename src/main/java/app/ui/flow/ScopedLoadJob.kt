/*
 * Runs LoadCollector inside a new coroutineScope and suspends until it and its children finish.
 * The cast throws if referenceCleaner is not a ReferenceCleaner.
 */
package app.ui.flow

import app.ui.flow.ReferenceCleaner as LoadHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ScopedLoadJob(
    private val controllers: FlowControllers,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        coroutineScope(LoadCollector(controllers.referenceCleaner as LoadHandler))
    }
}
