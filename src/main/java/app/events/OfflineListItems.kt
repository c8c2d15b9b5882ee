package app.events

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.feed.data.PlayChapter
import app.lazylist.items
import app.offline3.ChaptersLoadedState
import app.offline3.OfflineChapterItem
import app.reader.ui.PageContentSlot3

/**
 * The offline list's lazy content (OfflineStateContent, kind 3, the only kind built): one
 * PageContentSlot3 row per downloaded chapter, keyed by its permalink. A row's tap sends
 * PlayChapter to [onAction] and then runs [onPlayed]; its more button selects the chapter into
 * [selection] and raises [sheetVisible].
 */
class OfflineListItems(
    val state: ChaptersLoadedState,
    val onAction: (Any?) -> Any?,
    val onPlayed: () -> Any?,
    val sheetVisible: Any?,
    val selection: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val items = state.items
        val onSelect: (OfflineChapterItem) -> Unit = { onAction(PlayChapter(it.permalink)) }
        val row = PageContentSlot3(state, onSelect, { onPlayed() }, sheetVisible as MutableState<*>, selection as MutableState<*>)
        val key: (Int) -> Any = { items[it].permalink }
        (scope as LazyListScope).items(items.size, key, row)
        return Unit
    }
}
