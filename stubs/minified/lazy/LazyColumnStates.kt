// Invented names for foundation's LazyListState and rememberLazyListState.
package lazy

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import minified.composeValue

typealias LazyColumnState = LazyListState

/**
 * Always starts at item 0, offset 0; the library takes both as arguments.
 */
object LazyColumnStates {
    /** rememberLazyListState(). */
    @JvmStatic
    fun remember(composer: Composer): LazyListState = composeValue(composer) { rememberLazyListState() }
}
