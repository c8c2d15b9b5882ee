// Minified runtime statics: Updater.set, updateChangedFlags, CompositionLocalProvider.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package Z

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags

object c_2 {
    /** Updater.set(value, setter) on the node being composed. */
    @JvmStatic
    fun i(setter: Function2<*, *, Unit>, composer: Composer, value: Any?) {
        Updater<Any?>(composer).set(value, setter as Any?.(Any?) -> Unit)
    }

    @JvmStatic
    fun k(flags: Int): Int = updateChangedFlags(flags)

    /** CompositionLocalProvider(value, content), called with an explicit composer. */
    @JvmStatic
    fun a(value: ProvidedValue<*>, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            CompositionLocalProvider(value) { content(currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** Pseudo name of the same updateChangedFlags. */
object ComposerSetter {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
