// Invented names for Compose layout types: Alignment.Horizontal, Arrangement.Vertical.
package layout

typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal

typealias VerticalArrangement = androidx.compose.foundation.layout.Arrangement.Vertical
