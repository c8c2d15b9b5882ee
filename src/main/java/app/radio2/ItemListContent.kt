package app.radio2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import app.norrelor.ui.AppUtils
import ui.motion.ScrollFlingEffect

/**
 * The scaffold's collapsing layout, AppUtils.collapsingHeaderLayout under the name
 * NorrelorScaffoldLambda calls: the header over the body, moved by state's scroll (a plain column
 * without a state). A null modifier is the layout's default.
 */
@Composable
fun ItemListContent(
    modifier: Modifier?,
    state: ScrollFlingEffect?,
    header: @Composable (Modifier) -> Unit,
    body: @Composable (Modifier) -> Unit,
) {
    AppUtils.collapsingHeaderLayout(
        modifier ?: Modifier, state,
        rememberComposableLambda(-1506405322, true, header), rememberComposableLambda(-1506405321, true, body),
        currentComposer, 0,
    )
}
