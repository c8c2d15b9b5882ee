// Minified host X4.a_2: the minifier merged Kotlin's lazy and Guava's lenientFormat with Compose members here.
package X4

import com.google.common.base.Strings

object a_2 {
    // kotlin lazy(mode, initializer)
    @JvmStatic
    fun <T> P(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    // Guava Strings.lenientFormat
    @JvmStatic
    fun R(template: String?, vararg args: Any?): String = Strings.lenientFormat(template, *args)
}
