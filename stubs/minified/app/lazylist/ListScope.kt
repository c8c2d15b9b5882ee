// Invented name for foundation's LazyListScope; items(count, key, itemContent) taking lowered
// content (a ComposableLambda) as the composable function type it compiles to.
@file:Suppress("UNCHECKED_CAST")

package app.lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

typealias ListScope = LazyListScope

fun LazyListScope.items(count: Int, key: Any?, itemContent: Function4<*, *, *, *, *>) =
    items(count, key as ((Int) -> Any)?, itemContent = itemContent as @Composable LazyItemScope.(Int) -> Unit)
