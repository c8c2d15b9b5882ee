/*
 * Picks the body composable for one content state. A loaded Content is drawn by ContentBox, and
 * every list, selection and callback argument is passed straight on. ScrollFlingEffectObject shows
 * a Placeholder instead.
 */
package app.radio2

import G.v_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

class ContentItemSlot(
    private val item: ContentState,
    private val scope: v_2,
    private val selected: Enum<*>,
    private val listState: LazyListState,
    private val innerPadding: PaddingValues,
    private val onSelect: (Any?) -> Unit,
    private val onAction: () -> Unit,
    private val content: ComposableLambda,
    private val onRetry: (Any?, Any?) -> Unit,
    private val changedFlags: Int,
) : @Composable (Modifier) -> Unit {
    @Composable
    override fun invoke(modifier: Modifier) {
        // Any other ContentState implementation throws NoWhenBranchMatchedException, so each new
        // state type needs its own branch here.
        when (item) {
            is Content -> {
                ContentBox(scope, modifier, item, selected, listState, innerPadding, onSelect, onAction, content, onRetry)
            }
            ScrollFlingEffectObject -> {
                Placeholder()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
