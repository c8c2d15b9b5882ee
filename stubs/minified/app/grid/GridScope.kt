// Invented name for foundation's LazyGridScope; items(count, key, itemContent) with the default
// span and content type, taking lowered content as the composable function type it compiles to.
@file:Suppress("UNCHECKED_CAST")

package app.grid

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

typealias GridScope = LazyGridScope

fun LazyGridScope.items(count: Int, key: Any?, itemContent: Function4<*, *, *, *, *>) =
    items(count, key as ((Int) -> Any)?, itemContent = itemContent as @Composable LazyGridItemScope.(Int) -> Unit)
