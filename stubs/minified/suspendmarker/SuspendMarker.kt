// Invented name for the holder of kotlin.coroutines' COROUTINE_SUSPENDED marker.
package suspendmarker

object SuspendMarker {
    @JvmStatic val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
