// Invented names for foundation LazyColumn and LazyRow called with an explicit composer and their
// `$default` masks (modifier, state, contentPadding, reverseLayout, arrangement, alignment,
// flingBehavior, userScrollEnabled, overscrollEffect).
@file:Suppress("UNCHECKED_CAST")

package lazy

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import minified.composeWith
import minified.isDefault

object LazyLists {
    @JvmStatic
    fun column(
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
    ) = composeWith(composer) {
        // Unlike the library's lowered LazyColumn, a null modifier, state, contentPadding,
        // arrangement, alignment or flingBehavior falls back to its default here even when its
        // mask bit is clear, while a null overscrollEffect passes through as null; changed is
        // never read, so no skipping on unchanged arguments happens here.
        val reverse = if (default.isDefault(3)) false else reverseLayout
        LazyColumn(
            if (default.isDefault(0) || modifier == null) Modifier else modifier,
            if (default.isDefault(1) || state == null) rememberLazyListState() else state,
            if (default.isDefault(2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
            reverse,
            if (default.isDefault(4) || verticalArrangement == null) { if (reverse) Arrangement.Bottom else Arrangement.Top } else verticalArrangement,
            if (default.isDefault(5) || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
            if (default.isDefault(6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
            if (default.isDefault(7)) true else userScrollEnabled,
            if (default.isDefault(8)) rememberOverscrollEffect() else overscrollEffect,
            content as LazyListScope.() -> Unit,
        )
    }

    @JvmStatic
    fun row(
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
    ) = composeWith(composer) {
        val reverse = if (default.isDefault(3)) false else reverseLayout
        // As in column, null arguments other than overscrollEffect fall back to the library
        // defaults whatever the mask says, and changed is never read.
        LazyRow(
            if (default.isDefault(0) || modifier == null) Modifier else modifier,
            if (default.isDefault(1) || state == null) rememberLazyListState() else state,
            if (default.isDefault(2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
            reverse,
            if (default.isDefault(4) || horizontalArrangement == null) { if (reverse) Arrangement.End else Arrangement.Start } else horizontalArrangement,
            if (default.isDefault(5) || verticalAlignment == null) Alignment.Top else verticalAlignment,
            if (default.isDefault(6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
            if (default.isDefault(7)) true else userScrollEnabled,
            if (default.isDefault(8)) rememberOverscrollEffect() else overscrollEffect,
            content as LazyListScope.() -> Unit,
        )
    }
}
