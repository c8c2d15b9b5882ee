/*
 * Wraps launchActivityState as a suspending block over a coroutine scope, holding the view model
 * and request it needs.
 */
package app.state3

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launched block of launchActivityState (StateViewModel.eventHandler, DispatchAdapter 5). */
class ActivityStateLauncher(
    private val model: StateViewModel,
    private val request: ActivityHolder,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each invocation passes the same held model and request.
     */
    override suspend fun invoke(scope: CoroutineScope) = launchActivityState(model, request)
}
