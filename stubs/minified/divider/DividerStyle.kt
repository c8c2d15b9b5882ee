// Invented name for foundation gestures' Orientation, the "or" divider's direction (its callers pass
// Orientation.Vertical for the row form).
package divider

typealias DividerStyle = androidx.compose.foundation.gestures.Orientation
