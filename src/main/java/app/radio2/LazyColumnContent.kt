/*
 * Fills a lazy column in a fixed order. First comes a plain item built from
 * SettingsComposableLambda with the content and both handlers. Next is a sticky header with key 1
 * that wraps the header lambda. Last is whatever itemContent adds for the current category.
 */
package app.radio2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda
import app.settings.ui2.SettingsComposableLambda
import minified.item

class LazyColumnContent(
    private val itemContent: (Any?, Any?) -> Unit,
    private val category: Enum<*>,
    private val content: Content,
    private val onItemClick: (Any?) -> Unit,
    private val onRefresh: () -> Unit,
    private val header: ComposableLambda,
    private val changedFlags: Int,
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyColumn: LazyListScope) {
        val currentContent = content
        val clickHandler = onItemClick
        val refreshHandler = onRefresh
        val settingsLambda = SettingsComposableLambda(currentContent, clickHandler, refreshHandler, 1)
        lazyColumn.item(content = settingsLambda)
        val integer = 1
        val currentHeader = header
        val flags = changedFlags
        val currentCategory = category
        val itemLambda = StickyHeaderContent(currentHeader, currentCategory, flags)
        // The sticky header comes after the first item, so that item scrolls away and the header
        // then stays pinned at the top. The fixed key 1 must not clash with any key that
        // itemContent uses, because lazy list keys must be unique.
        lazyColumn.stickyHeader(key = integer, content = itemLambda)
        itemContent(lazyColumn, currentCategory)
    }
}
