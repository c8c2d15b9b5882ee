// Invented name for foundation gestures: Orientation.
package app.ui.layout

typealias Orientation = androidx.compose.foundation.gestures.Orientation
