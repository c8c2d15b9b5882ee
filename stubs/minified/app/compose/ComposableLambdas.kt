// Invented names for runtime calls made with an explicit composer: rememberComposableLambda,
// ComposableLambda, Updater.set and the key-hash outline.
@file:Suppress("UNCHECKED_CAST")

package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias ComposableBlock = ComposableLambda

fun ComposableBlock(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = lambdas.rememberLambda(key, block, composer)
}

object NodeUpdater {
    /** Updater.set(value, setter) on the node being composed. */
    @JvmStatic
    fun set(setter: Function2<*, *, Unit>, composer: Composer, value: Any?) = runtime.Updater.set(setter, composer, value)
}

object KeyHashUpdater {
    /** Outline of Updater.set(Int): updateRememberedValue(hash), apply(hash, setter). */
    @JvmStatic
    fun apply(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }
}
