/*
 * Fills a lazy list for one PlayState from a paging-backed FlowHolder and the callbacks and states
 * held by the class. With no items it emits a single TabsRow. Otherwise it emits itemCount items,
 * each keyed by a provider built from viewState and each rendering TabPagerContent for its index
 * with every stored value passed along. The loosely typed constructor values are cast to concrete
 * types only inside each item.
 */
package app.navigation.actions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.a_2
import app.chapter.ChapterItem
import app.chapter.ChapterItemDynamicState
import app.chapter.PlayState
import app.feed.data.PlaybackEvent as StreamInfo
import app.state.FlowHolder
import app.ui3.TabPagerContent
import app.ui3.TabsRow
import kotlinx.coroutines.debug.internal.b_2

class DetailsScreenContent(
    private val viewState: FlowHolder,
    private val state: Map<*, *>,
    private val onBack: (StreamInfo) -> Unit,
    private val onAction: () -> Unit,
    private val viewModel: MutableState<*>,
    private val backHandler: MutableState<*>,
    private val toneGenerator: MutableState<*>,
) : (LazyListScope, PlayState) -> Unit {

    /**
     * p1 is the list being filled and p2 the current play state, which reaches both the
     * empty-state row and every item.
     */
    override fun invoke(p1: LazyListScope, p2: PlayState) {
        val listState = p1

        // A single item when there are no entries, otherwise one item per entry
        when (viewState.itemCount == 0) {
            true -> {
              listState.item {
                    TabsRow(p2, viewState)
                }
            }

            false -> {

                // The same itemCount decides the count; with 5 entries, indices 0 to 4 each get
                // one TabPagerContent.
                val size = viewState.itemCount
                val generator = b_2(19)
                val contentProvider = a_2(generator, viewState)

                listState.items(
                    count = size,
                    key = contentProvider,
                ) { idx: Int ->
                    val allTab = viewState
                    val active = p2
                    val backProvider = onBack
                    val onTap = onAction
                    val navigationState = viewModel
                    val lazyGridState = backHandler
                    val scrollState = toneGenerator
                    val matrix = state

                    // The generic parts of these casts are unchecked, so a viewState, state or
                    // callback built for other element types is not rejected here and fails only
                    // where an element is used. TabPagerContent returns a function that is then
                    // applied to the item scope and the index.
                    TabPagerContent(
                        items = allTab as LazyPagingItems<ChapterItem>,
                        chapterItemsState = matrix as Map<String, ChapterItemDynamicState>,
                        playState = active,
                        onItemAction = backProvider as (Any?) -> Unit,
                        callback = onTap,
                        flagState = navigationState,
                        clickHandler = lazyGridState,
                        openHandler = scrollState
                    )(this, idx)
                }
            }
        }
    }
}
