/*
 * Collects the flow, passing each value to receiver through a kind-0 DelegatingCollector.
 */
package app.flow

import kotlinx.coroutines.flow.Flow

suspend fun <T> CollectFlowCoroutine(receiver: (T) -> Unit, f: Flow<T>) {
    f.collect(DelegatingCollector(receiver, 0))
}
