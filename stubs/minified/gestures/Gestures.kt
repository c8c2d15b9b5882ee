// Invented name for foundation gestures: Orientation.
package gestures

typealias Orientation = androidx.compose.foundation.gestures.Orientation
