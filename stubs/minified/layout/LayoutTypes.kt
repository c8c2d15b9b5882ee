// Invented names for Compose layout types: Alignment.Horizontal, Arrangement.Vertical.
package layout

typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal

typealias VerticalArrangement = androidx.compose.foundation.layout.Arrangement.Vertical

typealias Insets = androidx.compose.foundation.layout.PaddingValues

/** PaddingValues(start, top, end, bottom), in dp. */
fun FixedInsets(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    G.m0_2(start, top, end, bottom)
