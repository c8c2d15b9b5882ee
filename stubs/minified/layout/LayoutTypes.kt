// Invented names for Compose layout types: Alignment.Horizontal, Arrangement.Vertical.
package layout

typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal

typealias VerticalArrangement = androidx.compose.foundation.layout.Arrangement.Vertical

typealias Insets = androidx.compose.foundation.layout.PaddingValues

/** PaddingValues(start, top, end, bottom), in dp. */
fun FixedInsets(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    G.m0_2(start, top, end, bottom)

/** SpacerKt (G.c_2.d). */
object Spacers {
    @JvmStatic
    fun spacer(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) = G.c_2.d(composer, modifier)
}
