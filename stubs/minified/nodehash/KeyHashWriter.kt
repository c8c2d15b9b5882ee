// Invented name for the compiler's key-hash outline (n1.n_2.q).
package nodehash

import androidx.compose.runtime.Composer

object KeyHashWriter {
    @JvmStatic
    fun write(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, Unit>) =
        app.ui.runtime.ComposeOutlines.setCompositeKeyHash(hash, composer, value, setter)
}
