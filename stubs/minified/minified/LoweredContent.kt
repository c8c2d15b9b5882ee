// Lowered content objects (a FunctionN whose last two parameters are the composer and `changed`)
// passed where the library takes @Composable content: the same object, typed as the composable
// function type it compiles to.
@file:Suppress("UNCHECKED_CAST")

package minified

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** LazyListScope.item(key, contentType, content). */
fun LazyListScope.item(key: Any? = null, contentType: Any? = null, content: Function3<*, *, *, *>) =
    item(key, contentType, content as @Composable LazyItemScope.() -> Unit)
