// Invented name for ui-geometry: Bounds is Rect (left, top, right, bottom).
package geometry

typealias Bounds = androidx.compose.ui.geometry.Rect
