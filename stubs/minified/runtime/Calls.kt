// Invented names for runtime calls made with an explicit composer: Updater.set,
// updateChangedFlags, the effects and rememberCompositionContext.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.rememberCompositionContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Updater.set(value, setter) on the node being composed. */
private fun set(setter: Function2<*, *, Unit>, composer: Composer, value: Any?) =
    androidx.compose.runtime.Updater<Any?>(composer).set(value, setter as Any?.(Any?) -> Unit)

object Updater {
    @JvmStatic fun set(setter: Function2<*, *, Unit>, composer: Composer, value: Any?) = runtime.set(setter, composer, value)
}

object NodeUpdater {
    @JvmStatic fun set(setter: Function2<*, *, Unit>, composer: Composer, value: Any?) = runtime.set(setter, composer, value)
}

object ComposeCalls {
    @JvmStatic fun set(setter: Function2<*, *, Unit>, composer: Composer, value: Any?) = runtime.set(setter, composer, value)
}

object NodeSetters {
    @JvmStatic fun update(setter: Function2<*, *, Unit>, composer: Composer, value: Any?) = runtime.set(setter, composer, value)
}

object ComposerSetter {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}

object ComposerFunctions {
    @JvmStatic fun updateNode(setter: Function2<*, *, Unit>, composer: Composer, value: Any?) = runtime.set(setter, composer, value)

    /** rememberCompositionContext(). */
    @JvmStatic
    fun rememberParentContext(composer: Composer): CompositionContext {
        val body: @Composable () -> CompositionContext = { rememberCompositionContext() }
        return (body as (Composer, Int) -> CompositionContext)(composer, 0)
    }
}

/** LaunchedEffect(key, effect). */
private fun launched(effect: Function2<*, *, *>, composer: Composer, key: Any?) {
    val block = effect as suspend CoroutineScope.() -> Unit
    val body: @Composable () -> Unit = { LaunchedEffect(key, block) }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

object Effects {
    @JvmStatic fun launchedEffect(effect: Function2<*, *, *>, composer: Composer, key: Any?) = runtime.launched(effect, composer, key)

    @JvmStatic fun launched(effect: Function2<*, *, *>, composer: Composer, key: Any?) = runtime.launched(effect, composer, key)

    @JvmStatic fun launch(effect: Function2<*, *, *>, composer: Composer, key: Any?) = runtime.launched(effect, composer, key)

    @JvmStatic fun ComposeEffectDispatch(effect: Function2<*, *, *>, composer: Composer, key: Any?) = runtime.launched(effect, composer, key)

    /** DisposableEffect(key, effect). */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) {
        val block = effect as DisposableEffectScope.() -> DisposableEffectResult
        val body: @Composable () -> Unit = { DisposableEffect(key, block) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** SideEffect(effect). */
    @JvmStatic
    fun sideEffect(effect: Function0<*>, composer: Composer) {
        val block = effect as () -> Unit
        val body: @Composable () -> Unit = { SideEffect(block) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The scope that rememberCoroutineScope keeps in its slot. */
    @JvmStatic fun createCoroutineScope(composer: Composer): CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)

    /**
     * As with createCoroutineScope, each call builds a new scope. Unlike rememberCoroutineScope,
     * nothing keeps that scope in a slot, so every recomposition that calls this gets a different
     * scope.
     */
    @JvmStatic fun scopeFor(composer: Composer): CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
}
