/*
 * Suspendable job that, when invoked, calls C_2.i with zero on itemsA and then on itemsB, in that
 * order.
 */
package app.stations

import I.C_2
import kotlinx.coroutines.CoroutineScope
import I.i

class PrefetchItemsJob(
    private val itemsA: C_2,
    private val itemsB: C_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        C_2.i(itemsA, 0)
        C_2.i(itemsB, 0)
    }
}
