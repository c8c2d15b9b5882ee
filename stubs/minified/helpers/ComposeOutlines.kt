// Invented name for the compiler's key-hash outline.
@file:Suppress("UNCHECKED_CAST")

package helpers

import androidx.compose.runtime.Composer

object ComposeOutlines {
    /** Outline of Updater.set(Int): updateRememberedValue(hash), apply(hash, setter). */
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, Unit>) =
        app.ui.runtime.ComposeOutlines.setCompositeKeyHash(hash, composer, value, setter)
}

/** The same outline under another invented name. */
object KeyHashHelper {
    @JvmStatic
    fun update(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, Unit>) =
        ComposeOutlines.applyKeyHash(hash, composer, value, setter)
}
