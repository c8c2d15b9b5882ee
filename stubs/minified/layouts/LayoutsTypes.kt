// Invented names for foundation-layout types: WindowInsets, Arrangement.
package layouts

typealias WindowInsets = androidx.compose.foundation.layout.WindowInsets

typealias Arrangement = androidx.compose.foundation.layout.Arrangement
