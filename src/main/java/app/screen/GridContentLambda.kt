/*
 * Fills a lazy grid with the stations in a mutable state, giving each cell a key from KeySelector
 * and drawing it with LazyItemsLambda.
 */
package app.screen

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import keys.KeySelector
import ui.snap.SnapState

class GridContentLambda(
    val stationsState: MutableState<List<Any>>,
    val listener: SnapState,
    val showHeader: Boolean,
    val onItemClick: (Any) -> Unit,
    val onItemLongClick: (Any) -> Unit
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // Reading the state once here means the count, keys, content type and cell content all
        // index the same list.
        val stations = stationsState.value
        val keySelector = KeySelector(12)
        val itemContent = LazyItemsLambda(stations, listener, showHeader, onItemClick, onItemLongClick)
        scope.items(
            count = stations.size,
            key = { index -> keySelector(stations[index]) },
            contentType = ListIndexLambda(stations, 0)
        ) { index -> itemContent(this, index) }
    }
}
