// Minified paging names: K3.H_2 is LoadState.Loading (the list pulses while it holds), K3.G_2
// LoadState.Error; CombinedLoadStates.a is its refresh state.
package K3

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

typealias G_2 = LoadState.Error

typealias H_2 = LoadState.Loading

val CombinedLoadStates.a: LoadState get() = refresh
