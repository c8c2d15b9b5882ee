// Invented names for Kotlin's function types (Kg.* by arity), as d_2's lowered code types its callbacks.
package callbacks

typealias Action0 = () -> Any?

typealias Action1 = (Any?) -> Any?

// Only passed on (to LaunchedEffect and content lambdas), so callers' typed lambdas fit.
typealias Action2 = Function2<*, *, *>
