package app.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.chapter.PlayState
import app.dispatch3.ComposeLambda
import app.state.FlowHolder

/** The episode list's only row when it is empty (DetailsScreenContent): ComposeLambda 10, the filter's empty-list text. */
@Composable
fun LazyItemScope.TabsRow(filter: PlayState, items: FlowHolder) {
    ComposeLambda(10, filter, items).invoke(this, currentComposer, 0)
}
