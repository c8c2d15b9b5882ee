// Minified host a.b_2 (merged): M/y are the outlined start/end padding reads
// (PaddingValues.calculateStart/EndPadding(LocalLayoutDirection.current), in dp); z is OkHttp's
// TlsVersion.forJavaName; i/j are foundation's LazyColumn/LazyRow. Its other members (l, m, q:
// app composables) are not here; q forwards to its own (m is controls.PlayerPanel, called by name).
package a

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import lazy.LazyLists
import androidx.compose.ui.platform.LocalLayoutDirection
import minified.composeValue
import okhttp3.TlsVersion

/**
 * Unlike material3's Surface and foundation's LazyColumn and LazyRow, which q, i and j are named
 * after, these three pass every argument, mask included, to ListLayouts.backgroundSurface and
 * LazyLists.column/row.
 */
object b_2 {
    /**
     * Where calculateStartPadding gives a Dp, M and y unwrap it and give the dp count as a plain
     * Float.
     */
    @JvmStatic
    fun M(padding: PaddingValues, composer: Composer): Float =
        composeValue(composer) { padding.calculateStartPadding(LocalLayoutDirection.current) }.value

    @JvmStatic
    fun y(padding: PaddingValues, composer: Composer): Float =
        composeValue(composer) { padding.calculateEndPadding(LocalLayoutDirection.current) }.value

    @JvmStatic
    fun z(javaName: String): TlsVersion = TlsVersion.forJavaName(javaName)

    /** material3's Surface with its `$default` mask (lists.ListLayouts.backgroundSurface). */
    @JvmStatic
    fun q(modifier: Modifier?, color: Long, shape: androidx.compose.ui.graphics.Shape?, content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int) =
        lists.ListLayouts.backgroundSurface(modifier, color, shape, content, composer, changed, default)

    /** LazyColumn with its `$default` mask. */
    @JvmStatic
    fun i(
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

    /** LazyRow with its `$default` mask. */
    @JvmStatic
    fun j(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal?,
        verticalAlignment: Alignment.Vertical?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        overscrollEffect: OverscrollEffect?,
        content: Function1<*, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = LazyLists.row(
        modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior,
        userScrollEnabled, overscrollEffect, content, composer, changed, default,
    )
}
