// Invented name for the runtime's effects (EffectsKt): DisposableEffect, SideEffect,
// LaunchedEffect and the composition coroutine scope.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlinx.coroutines.CoroutineScope
import minified.composeWith
import kotlin.coroutines.EmptyCoroutineContext

object Effects {
    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) = composeWith(composer) {
        DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult)
    }

    @JvmStatic
    fun sideEffect(effect: Function0<*>, composer: Composer) = composeWith(composer) { SideEffect { effect() } }

    @JvmStatic
    fun launchedEffect(block: Function2<*, *, *>, composer: Composer, key: Any?) = composeWith(composer) {
        LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit)
    }

    @JvmStatic
    fun launched(block: Function2<*, *, *>, composer: Composer, key: Any?) = launchedEffect(block, composer, key)

    @JvmStatic
    fun launch(block: Function2<*, *, *>, composer: Composer, key: Any?) = launchedEffect(block, composer, key)

    @JvmStatic
    fun ComposeEffectDispatch(block: Function2<*, *, *>, composer: Composer, key: Any?) = launchedEffect(block, composer, key)

    /** createCompositionCoroutineScope (what rememberCoroutineScope remembers). */
    @JvmStatic
    fun createCoroutineScope(composer: Composer): CoroutineScope =
        createCompositionCoroutineScope(EmptyCoroutineContext, composer)

    @JvmStatic
    fun scopeFor(composer: Composer): CoroutineScope = createCoroutineScope(composer)
}
