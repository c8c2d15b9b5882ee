// Minified names of paging-compose: LazyPagingItems and collectAsLazyPagingItems.
package L3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.paging.ItemSnapshotList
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

/** LazyPagingItems' loaded items (the state behind itemSnapshotList); d.value.a() is the item count. */
val LazyPagingItems<*>.d: State<ItemSnapshotList<*>> get() = derivedStateOf { itemSnapshotList }

/** ItemSnapshotList.size. */
fun ItemSnapshotList<*>.a(): Int = size

/** LazyPagingItems.retry. */
fun LazyPagingItems<*>.c() = retry()

/** LazyPagingItemsKt. */
object h_2 {
    /** collectAsLazyPagingItems. */
    @JvmStatic
    fun <T : Any> a(flow: Flow<PagingData<T>>, composer: Composer): LazyPagingItems<T> =
        composeValue(composer) { flow.collectAsLazyPagingItems() }

    /** collectAsLazyPagingItems, called from a composable. */
    @Composable
    fun <T : Any> a(flow: Flow<PagingData<T>>): LazyPagingItems<T> = flow.collectAsLazyPagingItems()
}

/** CombinedLoadStates.hasError. */
val CombinedLoadStates.f: Boolean get() = hasError
