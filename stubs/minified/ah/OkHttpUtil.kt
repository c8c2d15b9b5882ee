// Minified host ah.b_2 (merged): l = okhttp3.internal.immutableListOf.
package ah

import okhttp3.internal.immutableListOf

object b_2 {
    @JvmStatic
    fun <T> l(vararg elements: T): List<T> = immutableListOf(*elements)
}
