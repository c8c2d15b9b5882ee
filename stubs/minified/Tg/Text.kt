// Minified Kotlin names: Tg.* are kotlin.text. g_2 is MatchGroupCollection (d = get); n_2 the StringsKt facade.
package Tg

typealias g_2 = MatchGroupCollection

/** MatchGroupCollection.get(index). */
fun MatchGroupCollection.d(index: Int): MatchGroup? = get(index)

object n_2 {
    /** CharSequence.contains(char). */
    @JvmStatic
    fun g0(text: CharSequence, char: Char): Boolean = text.contains(char)
}
