// Invented names for ui-unit types.
package unit

typealias Density = androidx.compose.ui.unit.Density

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
