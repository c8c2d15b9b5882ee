// Invented name for the Compose outline of the inlined Updater.set for the composite key hash (n1.n_2.q).
package util

import androidx.compose.runtime.Composer

object Helpers {
    @JvmStatic
    fun <T> applyCompoundKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) =
        n1.n_2.q(hash, composer, value, setter)

    /** prefix + id (the string outline of a view id's fallback name, "?" + id). */
    @JvmStatic
    fun formatId(id: Int, prefix: String): String = prefix + id
}
