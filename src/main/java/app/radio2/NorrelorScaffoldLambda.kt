/*
 * Scaffold body that builds the header and body slot lambdas and hands them, with the fling
 * effect, to ItemListContent. ScaffoldContent draws the header with its back button, and
 * ContentItemSlot draws the body for the current state. Both receive the same list state, so they
 * work on one scroll position. The optional bottom bar is drawn last, with the scaffold's inner
 * padding.
 */
package app.radio2

import G.v_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import ui.motion.ScrollFlingEffect

class NorrelorScaffoldLambda(
    private val flinger: ScrollFlingEffect,
    private val bottomBar: (@Composable (PaddingValues) -> Unit)?,
    private val topBarHeight: Dp,
    private val item: ContentState,
    private val visibleState: State<Boolean>,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val onBack: () -> Unit,
    private val selected: Enum<*>,
    private val onSelect: (Any?) -> Unit,
    private val onRefresh: () -> Unit,
    private val content: ComposableLambda,
    private val onItemClick: (Any?, Any?) -> Unit,
    private val changedFlags: Int,
) : @Composable (v_2, PaddingValues) -> Unit {
    @Composable
    override fun invoke(scaffold: v_2, innerPadding: PaddingValues) {
        val headerLambda = ScaffoldContent(topBarHeight, item, visibleState, scope, listState, onBack)
        // onRefresh fills the slot's onAction parameter and onItemClick fills its onRetry, so
        // those names refer to the same callbacks.
        val bodyLambda = ContentItemSlot(item, scaffold, selected, listState, innerPadding, onSelect, onRefresh, content, onItemClick, changedFlags)
        ItemListContent(null, flinger, headerLambda, bodyLambda)
        val currentBottomBar = bottomBar
        // A null bottomBar draws nothing.
        currentBottomBar?.invoke(innerPadding)
    }
}
