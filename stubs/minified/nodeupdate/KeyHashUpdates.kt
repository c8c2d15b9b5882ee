// Invented name for the lowered Updater.set of a layout node's composite key hash (the minified n1.n_2.q).
package nodeupdate

import androidx.compose.runtime.Composer

object KeyHashUpdates {
    @JvmStatic
    fun <T> update(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) = n1.n_2.q(hash, composer, value, setter)
}
