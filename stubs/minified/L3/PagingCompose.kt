// Minified names of paging-compose: LazyPagingItems and collectAsLazyPagingItems.
package L3

import androidx.compose.runtime.Composer
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow
import minified.composeValue

typealias c_2<T> = LazyPagingItems<T>

/** LazyPagingItems.get. */
fun <T : Any> LazyPagingItems<T>.a(index: Int): T? = get(index)

/** LazyPagingItems.loadState. */
fun LazyPagingItems<*>.b(): CombinedLoadStates = loadState

/** LazyPagingItems.retry. */
fun LazyPagingItems<*>.c() = retry()

/** LazyPagingItemsKt. */
object h_2 {
    /** collectAsLazyPagingItems. */
    @JvmStatic
    fun <T : Any> a(flow: Flow<PagingData<T>>, composer: Composer): LazyPagingItems<T> =
        composeValue(composer) { flow.collectAsLazyPagingItems() }
}

/** CombinedLoadStates.hasError. */
val CombinedLoadStates.f: Boolean get() = hasError
