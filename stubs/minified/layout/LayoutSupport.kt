// Invented name for foundation-layout's Arrangement.Horizontal (the type of Arrangements.start).
package layout

typealias LayoutSupport = androidx.compose.foundation.layout.Arrangement.Horizontal
