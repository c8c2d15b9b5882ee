// Invented names for Compose UI types: Modifier, Alignment.
package ui

import androidx.compose.ui.Modifier

typealias Modifier = androidx.compose.ui.Modifier

typealias Alignment = androidx.compose.ui.Alignment

typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal

typealias VerticalAlignment = androidx.compose.ui.Alignment.Vertical

/** Modifier.Companion. */
object ModifierCompanion {
    @JvmField
    val INSTANCE: Modifier = Modifier
}
