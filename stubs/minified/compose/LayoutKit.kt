// Invented name for foundation-layout and foundation lazy calls: start and end padding, LazyColumn.
package compose

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import minified.composeValue

/**
 * Returns the start and end paddings as bare Float dp values rather than Dp, and reads the layout
 * direction from LocalLayoutDirection instead of taking it as an argument the way
 * calculateStartPadding and calculateEndPadding do.
 */
object LayoutKit {
    /** padding.calculateStartPadding(LocalLayoutDirection.current), in dp. */
    @JvmStatic
    fun startPadding(padding: PaddingValues, composer: Composer): Float =
        composeValue(composer) { padding.calculateStartPadding(LocalLayoutDirection.current).value }

    /** padding.calculateEndPadding(LocalLayoutDirection.current), in dp. */
    @JvmStatic
    fun endPadding(padding: PaddingValues, composer: Composer): Float =
        composeValue(composer) { padding.calculateEndPadding(LocalLayoutDirection.current).value }

    /** LazyColumn with its `$default` mask; see lazy.LazyLists. */
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        overscrollEffect: OverscrollEffect?,
        content: Function1<*, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = lazy.LazyLists.column(
        modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
        userScrollEnabled, overscrollEffect, content, composer, changed, default,
    )
}
