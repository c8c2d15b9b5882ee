/*
 * Starts page-event collection for a pager, and allows it only once. It launches event collection
 * and a producer and consumer joined by a channel. It then reads the refresh load state under the
 * state holder's lock and may trigger a refresh.
 */
package app.flows

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class PagingCollectLambda(
    private val pager: PagerCore,
) {
    suspend fun invoke(scope: PageEventScope) {
        // The flag is set only on the first call and is never reset here, so any second collection
        // throws.
        if (!pager.collecting.compareAndSet(false, true)) {
            throw IllegalStateException("Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?")
        }
        scope.launch { collectPageEvents(pager, scope) }
        // With rendezvous capacity, each send suspends until the consumer takes the value.
        val events = Channel<Any?>(Channel.RENDEZVOUS)
        scope.launch { sendPageEvents(channel = events, pager = pager) }
        scope.launch { events.consumeAsFlow().collect(PageEventCollector(pager, this)) }
        pager.ensureInitialized()
        val pagerState = pager.stateHolder
        val type = pagerState.lock
        type.lock(null)
        // If the read throws, the lock is released before rethrowing, so both paths unlock.
        val refreshState = try {
            pagerState.pager.loadStates.get(CombinedFlow.REFRESH)
        } catch (throwable: Throwable) {
            type.unlock(null)
            throw throwable
        }
        type.unlock(null)
        // The refresh is started unless its load state is an error.
        if (refreshState !is LoadError) {
            pager.notifyRefresh(scope)
        }
    }
}
