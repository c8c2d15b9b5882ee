// Minified ui-util ListUtilsKt: b is throwUnsupportedOperationException.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package j1

object a_2 {
    @JvmStatic
    fun b(message: String) = androidx.compose.ui.util.throwUnsupportedOperationException(message)
}
