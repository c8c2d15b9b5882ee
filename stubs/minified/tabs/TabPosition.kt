// Invented name for material3 TabPosition, in the package of the tab indicator.
package tabs

typealias TabPosition = androidx.compose.material3.TabPosition
