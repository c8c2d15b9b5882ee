// Minified SnapshotStateKt (runtime): state factories, and the composable ones called with an
// explicit composer.
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.runtime

import kotlinx.coroutines.flow.StateFlow

object d_2 {
    @JvmStatic
    fun <T> j(value: T): MutableState<T> = mutableStateOf(value)

    @JvmStatic
    fun <T> i(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)

    @JvmStatic
    fun f(value: Float): MutableFloatState = mutableFloatStateOf(value)

    @JvmStatic
    fun g(value: Int): MutableIntState = mutableIntStateOf(value)

    @JvmStatic
    fun <T> d(calculation: () -> T): State<T> = derivedStateOf(calculation)

    @JvmStatic
    fun <T> e(calculation: () -> T, policy: SnapshotMutationPolicy<T>): State<T> = derivedStateOf(policy, calculation)

    /** collectAsState() of a StateFlow. */
    @JvmStatic
    fun <T> b(flow: StateFlow<T>, composer: Composer, changed: Int): State<T> {
        val body: @Composable () -> State<T> = { flow.collectAsState() }
        return (body as (Composer, Int) -> State<T>)(composer, changed)
    }

    /** rememberUpdatedState(value). */
    @JvmStatic
    fun <T> k(value: T, composer: Composer): State<T> {
        val body: @Composable () -> State<T> = { rememberUpdatedState(value) }
        return (body as (Composer, Int) -> State<T>)(composer, 0)
    }
}
