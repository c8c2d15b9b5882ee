// Invented names for paging-compose's LazyPagingItems and its load states, as
// ComposeHelpers.sectionsList reads them.
package sections

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

typealias SectionsState = LazyPagingItems<*>

/** LazyPagingItems.loadState. */
fun LazyPagingItems<*>.current(): CombinedLoadStates = loadState

/** CombinedLoadStates.refresh. */
val CombinedLoadStates.loadState: LoadState get() = refresh

/** CombinedLoadStates.hasError. */
val CombinedLoadStates.failed: Boolean get() = hasError
