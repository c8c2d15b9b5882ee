package app.actions

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A tap handler. Kind 5 (ScreenContentLambda kind 2, the radio page's top bar title): scrolls
 * the page's list ([second]) back to its first item, in [first], the screen's scope.
 */
class ActionLambdas(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Unit {
    override fun invoke() {
        val listState = second as LazyListState
        (first as CoroutineScope).launch { listState.animateScrollToItem(0) }
    }
}
