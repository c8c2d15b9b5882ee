/*
 * Chooses a per-destination function for a navigation scope and returns what it gives. It walks
 * the destinations returned by g_2.d and takes the first non-null result. The kind field picks
 * which back-stack entry of the scope is read: c() for 0, b() for any other value. The Boolean in
 * state picks one of two property pairs on those destinations. If no destination yields a value,
 * the scope is passed to fallback or to defaultLookup instead.
 */
package app.navigation

import I3.g_2
import J3.f_2
import J3.i_2
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import y.n_2

class DestinationLookup(
    val state: i_2,
    val fallback: Function1<Any?, Any?>,
    val defaultLookup: Function1<Any?, Any?>,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Both branches cast p1 to n_2 and the entry's destination to ComposeNavigator.Destination, so
     * an argument of another shape throws ClassCastException.
     */
    override operator fun invoke(p1: Any?): Any? =
        when (kind) {
            0 ->
                run {
                    val scope = p1 as n_2<*>
                    val entry = scope.c() as NavBackStackEntry
                    val destination = entry.destination as ComposeNavigator.Destination
                    // The state is read on every call, so a change to it switches the property
                    // pair on the next invocation.
                    val hasFallback = (state.c as State<Boolean>).value

                    if (hasFallback) {
                        // firstNotNullOfOrNull stops at the first destination whose property is
                        // set and returns non-null, and it skips types other than the two handled.
                        // For example, if the first destination has v null and the second is an
                        // f_2 whose z returns a value, that value is returned and fallback is not
                        // called.
                        g_2.d(destination)
                            .firstNotNullOfOrNull { childDest ->
                                when (childDest) {
                                    is ComposeNavigator.Destination -> childDest.v?.invoke(scope)
                                    is f_2 -> childDest.z?.invoke(scope)
                                    else -> null
                                }
                            } ?: fallback(scope)
                    } else {
                        g_2.d(destination)
                            .firstNotNullOfOrNull { childDest ->
                                when (childDest) {
                                    is ComposeNavigator.Destination -> childDest.t?.invoke(scope)
                                    is f_2 -> childDest.x?.invoke(scope)
                                    else -> null
                                }
                            } ?: defaultLookup(scope)
                    }
                }
            else ->
                run {
                    val scope = p1 as n_2<*>
                    // This branch mirrors the kind 0 branch but reads the entry from b() and uses
                    // properties w/A or u/y.
                    val entry = scope.b() as NavBackStackEntry
                    val destination = entry.destination as ComposeNavigator.Destination
                    val hasFallback = (state.c as State<Boolean>).value

                    if (hasFallback) {
                        g_2.d(destination)
                            .firstNotNullOfOrNull { childDest ->
                                when (childDest) {
                                    is ComposeNavigator.Destination -> childDest.w?.invoke(scope)
                                    is f_2 -> childDest.A?.invoke(scope)
                                    else -> null
                                }
                            } ?: fallback(scope)
                    } else {
                        g_2.d(destination)
                            .firstNotNullOfOrNull { childDest ->
                                when (childDest) {
                                    is ComposeNavigator.Destination -> childDest.u?.invoke(scope)
                                    is f_2 -> childDest.y?.invoke(scope)
                                    else -> null
                                }
                            } ?: defaultLookup(scope)
                    }
                }
        }
}
