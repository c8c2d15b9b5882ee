// Invented name for ui-unit Density.
package units

typealias Density = androidx.compose.ui.unit.Density
