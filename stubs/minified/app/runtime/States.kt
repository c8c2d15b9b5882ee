// Invented names for Compose runtime states and DisposableEffect's scope.
package app.runtime

import androidx.compose.runtime.MutableFloatState

typealias EffectScope = androidx.compose.runtime.DisposableEffectScope

typealias FloatHolder = MutableFloatState

typealias ReadableValue = androidx.compose.runtime.State<*>

typealias ValueHolder = androidx.compose.runtime.MutableState<Any?>

/** MutableFloatState.floatValue = value. */
fun MutableFloatState.setFloat(value: Float) {
    floatValue = value
}
