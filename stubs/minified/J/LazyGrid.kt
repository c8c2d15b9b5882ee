// Minified names of foundation's lazy grid: LazyGridState, its item scope, its layout info and the visible items'
// info (index, offset and size, offset and size packed as the compiled getters return them).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package J

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridState

typealias z_2 = LazyGridState

typealias q_2 = LazyGridItemInfo

typealias j_2 = LazyGridItemScope

/** LazyGridState.layoutInfo. */
fun LazyGridState.g(): LazyGridLayoutInfo = layoutInfo

/** LazyGridLayoutInfo.visibleItemsInfo. */
val LazyGridLayoutInfo.l: List<LazyGridItemInfo> get() = visibleItemsInfo

/** LazyGridItemInfo.index. */
val LazyGridItemInfo.a: Int get() = index

/** LazyGridItemInfo.offset. */
val LazyGridItemInfo.u: Long get() = offset.packedValue

/** LazyGridItemInfo.size. */
val LazyGridItemInfo.t: Long get() = size.packedValue
