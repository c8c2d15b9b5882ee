// Invented name for foundation text selection: TextSelectionColors.
package selection

typealias TextSelectionColors = androidx.compose.foundation.text.selection.TextSelectionColors
