// Invented names for Kotlin's function types (by arity), as app.main.DispatchingLambda types its
// callbacks and itself. The callbacks it casts to Callback0<*> and Callback1<*, *> are handed to
// composables as Unit-returning callbacks: their type arguments are not read.
@file:Suppress("UNUSED_TYPEALIAS_PARAMETER")

package app.callbacks

typealias Callback0<R> = () -> Unit

typealias Callback1<P, R> = (Any?) -> Unit

typealias Callback2<P1, P2, R> = (P1, P2) -> R
