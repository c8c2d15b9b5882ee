// Minified name of foundation-layout's internal InlineClassHelper.
package H

object a_2 {
    /** throwIllegalArgumentException. */
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
