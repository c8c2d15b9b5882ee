/*
 * Suspending block that jumps the given list to its first item, without animation, when launched.
 */
package app.radio2

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class LoadSuspendLambda(
    private val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.scrollToItem(0)
    }
}
