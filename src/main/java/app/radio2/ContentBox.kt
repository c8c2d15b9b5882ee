package app.radio2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.norrelor.ui.AppUtils

/**
 * The loaded radio page's body (ContentItemSlot): its list, LazyColumnContent, inside the scaffold's
 * padding, scrolled by [listState].
 */
@Composable
fun ContentBox(
    scope: BoxScope,
    modifier: Modifier,
    content: Content,
    selected: Enum<*>,
    listState: LazyListState,
    innerPadding: PaddingValues,
    onSelect: (Any?) -> Unit,
    onAction: () -> Unit,
    header: ComposableLambda,
    itemContent: (Any?, Any?) -> Unit,
) {
    LazyColumn(modifier, listState, innerPadding, content = LazyColumnContent(itemContent, selected, content, onSelect, onAction, header, 0))
}

/** The radio page's body while it loads: the app's loading view (the first commit's AppUtils.loadingIndicator). */
@Composable
fun Placeholder() = AppUtils.loadingIndicator(Modifier, 0f, currentComposer, 0, 3)
