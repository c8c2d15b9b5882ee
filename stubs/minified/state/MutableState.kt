// Invented name for Compose's MutableState (runtime).
package state

typealias MutableState = androidx.compose.runtime.MutableState<Any?>
