package app.radio2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import app.norrelor.ui.AppUtils
import minified.composeWith
import ui.motion.ScrollFlingEffect

/**
 * The scaffold's collapsing layout, AppUtils.collapsingHeaderLayout under the name
 * NorrelorScaffoldLambda calls (and StationScreen, as HeaderLayout): the header over the body,
 * moved by state's scroll (a plain column without a state). A null modifier is the layout's
 * default. The slots reach the layout as plain lambdas: a class implementing a composable function
 * type lacks the erased invoke bridge.
 */
@Composable
fun ItemListContent(modifier: Modifier?, state: ScrollFlingEffect?, header: ScaffoldContent, body: ContentItemSlot) {
    ItemListContent(modifier, state, { m: Modifier -> header(m) }, { m: Modifier -> body(m) })
}

@Composable
fun ItemListContent(
    modifier: Modifier?, state: ScrollFlingEffect?, header: @Composable (Modifier) -> Unit, body: @Composable (Modifier) -> Unit,
) {
    AppUtils.collapsingHeaderLayout(
        modifier ?: Modifier, state,
        rememberComposableLambda(-1506405322, true) { m: Modifier, c: Composer, _: Int -> composeWith(c) { header(m) } },
        rememberComposableLambda(-1506405321, true) { m: Modifier, c: Composer, _: Int -> composeWith(c) { body(m) } },
        currentComposer, 0,
    )
}
