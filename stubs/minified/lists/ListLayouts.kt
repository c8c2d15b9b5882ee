// Invented names for foundation LazyColumn and material3 Surface, called with an explicit composer
// and their `$default` mask.
package lists

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import lazy.LazyLists
import minified.asColor
import minified.composeWith
import minified.isDefault

object ListLayouts {
    @JvmStatic
    fun verticalList(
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
    ) = LazyLists.column(
        modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
        userScrollEnabled, overscrollEffect, content, composer, changed, default,
    )

    /** Surface(modifier, shape, color) { content() }; default bits 0 modifier, 1 color, 2 shape. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun backgroundSurface(modifier: Modifier?, color: Long, shape: Shape?, content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) {
            // The changed bits are dropped and the content is called with 0; a null modifier or
            // shape also falls back to its default, even when its default bit is clear.
            Surface(
                if (default.isDefault(0) || modifier == null) Modifier else modifier,
                if (default.isDefault(2) || shape == null) RectangleShape else shape,
                if (default.isDefault(1)) MaterialTheme.colorScheme.surface else color.asColor(),
            ) { (content as (Composer, Int) -> Any?)(currentComposer, 0) }
        }
}
