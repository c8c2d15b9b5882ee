// Minified outline host: code the minifier moved out of Compose layouts and string building.
package n1

import androidx.compose.runtime.Composer

object n_2 {
    /** The composite key hash write of an inlined layout node. */
    @JvmStatic
    fun q(hash: Int, composer: Composer, value: Int, setter: Any?.(Any?) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    @JvmStatic
    fun j(first: String, second: String): String = first + second

    @JvmStatic
    fun m(first: Int, second: Int, prefix: String, middle: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
}
