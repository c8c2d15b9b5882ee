// Invented name for kotlin.text's startsWith (StringsKt): matches(text, prefix, ignoreCase).
package text

object TextMatch {
    @JvmStatic
    fun matches(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
