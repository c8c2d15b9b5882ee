// Invented name for Compose's LayoutDirection.
package app.unit

typealias Direction = androidx.compose.ui.unit.LayoutDirection
