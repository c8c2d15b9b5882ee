// Invented names for Compose runtime state types, and the getters/setters called on them by
// their JVM names.
@file:JvmName("StateForwarders")

package runtime

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>

typealias MutableValueState = androidx.compose.runtime.MutableState<Any?>

typealias SnapshotMutableState = androidx.compose.runtime.MutableState<Any?>

typealias StateCell = androidx.compose.runtime.MutableState<Any?>

typealias ValueState = State<Any?>

typealias StateValue = State<Any?>

typealias StateHolder = State<Any?>

typealias LocalKey = ProvidableCompositionLocal<*>

/** Type of Composer.Empty. */
typealias EmptyMarker = Any

fun <T> State<T>.getValue(): T = value

fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}
