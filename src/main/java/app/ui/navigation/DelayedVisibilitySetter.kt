package app.ui.navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import runtime.*
import runtime.MutableValue

// Sets the state to true once 200 ms have passed.
class DelayedVisibilitySetter(
    val visible: MutableValue,
) : suspend (CoroutineScope) -> Unit {
    /**
     * If the scope is cancelled during the delay, visible stays unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        visible.value = true
    }
}
