// Invented name for kotlin.coroutines' Continuation.
package suspension

typealias SuspendStep = kotlin.coroutines.Continuation<Any?>
