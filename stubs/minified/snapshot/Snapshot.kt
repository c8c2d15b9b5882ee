// Invented names for runtime snapshot state types: State, MutableIntState.
package snapshot

typealias ObservedState<T> = androidx.compose.runtime.State<T>

typealias MutableIntValue = androidx.compose.runtime.MutableIntState
