// Invented name for paging's cachedIn: a paged flow shared in a scope (as shareInScope).
package app.flows

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

object FlowShare {
    fun <T : Any> share(flow: Flow<PagingData<T>>, scope: CoroutineScope): Flow<PagingData<T>> = flow.cachedIn(scope)
}
