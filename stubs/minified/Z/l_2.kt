// Minified name of Composer.Companion (runtime).
package Z

import androidx.compose.runtime.Composer

object l_2 {
    /** Composer.Empty, the marker of a slot never written. */
    @JvmField
    val a: Any = Composer.Empty
}
