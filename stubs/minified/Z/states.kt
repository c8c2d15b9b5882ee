// Minified names of Compose runtime state and scope types, and the getters/setters that the
// lowered code calls on them by their JVM names.
@file:JvmName("StateForwarders")

package Z

import androidx.compose.runtime.Applier
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State

typealias Z_2<T> = MutableState<T>

typealias I0_2 = MutableState<Any?>

typealias T0_2 = State<Any?>

typealias D_2 = State<Boolean>

typealias C0_2 = MutableFloatState

typealias E0_2 = MutableIntState

typealias U0_2 = ProvidableCompositionLocal<*>

typealias e0_2 = CompositionLocalMap

typealias i0_2 = ScopeUpdateScope

typealias d_2<N> = Applier<N>

/** Type of Composer.Empty. */
typealias U_2 = Any

fun <T> State<T>.getValue(): T = value

fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

fun FloatState.h(): Float = floatValue

fun IntState.h(): Int = intValue

fun MutableIntState.i(value: Int) {
    intValue = value
}

/** ProvidableCompositionLocal.provides(value). */
fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)
