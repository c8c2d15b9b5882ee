// Invented names for Compose's Placeable and its PlacementScope.
package app.layout

typealias MeasuredItem = androidx.compose.ui.layout.Placeable

typealias PlacingScope = androidx.compose.ui.layout.Placeable.PlacementScope
