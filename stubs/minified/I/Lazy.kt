// Minified names of foundation lazy lists.
package I

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import minified.isDefault

typealias C_2 = LazyListState

typealias c_2 = LazyItemScope

/** LazyListScope.item(key, contentType, content) with its `$default` mask. */
object j_2 {
    @JvmStatic
    fun g(scope: LazyListScope, key: Any?, content: Function3<LazyItemScope, Composer, Int, Any?>, mask: Int) =
        scope.item(if (mask.isDefault(0)) null else key) { content(this, currentComposer, 0) }
}

/** LazyListState.scrollToItem(index); the lowered code calls it through the class. */
suspend fun LazyListState.Companion.i(state: LazyListState, index: Int) = state.scrollToItem(index)
