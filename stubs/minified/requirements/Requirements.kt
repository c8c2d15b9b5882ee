// Invented name for Compose's internal InlineClassHelper requirement failure (the minified H.a_2.a).
package requirements

object Requirements {
    @JvmStatic fun fail(message: String): Nothing = H.a_2.a(message)
}
