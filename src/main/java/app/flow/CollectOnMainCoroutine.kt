/*
 * Collects the flow on Dispatchers.Main.immediate, which runs without a redispatch when already on
 * the main thread.
 */
package app.flow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

suspend fun <T> CollectOnMainCoroutine(r: (T) -> Unit, f: Flow<T>) {
    withContext(Dispatchers.Main.immediate) {
        CollectFlowCoroutine(r, f)
    }
}
