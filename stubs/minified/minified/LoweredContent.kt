// Lowered content objects (a FunctionN whose last two parameters are the composer and `changed`)
// passed where the library takes @Composable content: the same object, typed as the composable
// function type it compiles to.
@file:Suppress("UNCHECKED_CAST")

package minified

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** LazyListScope.item(key, contentType, content). */
fun LazyListScope.item(key: Any? = null, contentType: Any? = null, content: Function3<*, *, *, *>) =
    item(key, contentType, content.asItemContent())

// A composable lambda is called through its own invoke: Kotlin's cast to a function type with
// parameters checks the arity, which a ComposableLambda (a Function2 first) fails.
private fun Function3<*, *, *, *>.asItemContent(): @Composable LazyItemScope.() -> Unit {
    if (this !is ComposableLambda) return this as @Composable LazyItemScope.() -> Unit
    val lambda = this
    return { lambda.invoke(this, currentComposer, 0) }
}
