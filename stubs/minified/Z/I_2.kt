// Minified runtime effects (EffectsKt), called with an explicit composer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package Z

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

object I_2 {
    /** LaunchedEffect(key, effect). */
    @JvmStatic
    fun d(effect: Function2<*, *, *>, composer: Composer, key: Any?) {
        val block = effect as suspend CoroutineScope.() -> Unit
        // Unlike the library's LaunchedEffect, which is handed its caller's changed flags, d and f
        // take none and always invoke the wrapping lambda with 0.
        val body: @Composable () -> Unit = { LaunchedEffect(key, block) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** SideEffect(effect). */
    @JvmStatic
    fun f(effect: Function0<*>, composer: Composer) {
        val block = effect as () -> Unit
        val body: @Composable () -> Unit = { SideEffect(block) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The scope that rememberCoroutineScope keeps in its slot. */
    @JvmStatic
    fun g(composer: Composer): CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
}
