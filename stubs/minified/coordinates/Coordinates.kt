// Invented name for ui layout: LayoutCoordinates.
package coordinates

typealias LayoutCoordinates = androidx.compose.ui.layout.LayoutCoordinates
