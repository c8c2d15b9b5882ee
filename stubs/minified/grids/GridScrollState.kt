// Invented name for foundation's LazyGridState.
package grids

typealias GridScrollState = androidx.compose.foundation.lazy.grid.LazyGridState
