package com.bumptech.glide

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The library parts of the minified host (com.bumptech.glide.c_2) that GeneralUtilsKt.kt merged,
 * moved here unchanged and left out of the build: the abstract member of the library class the
 * host was (over Material's minified shape type u7.y_2), and a DataStore update copy over minified
 * types (ub.x_2, rb.z_2) that no public type matches.
 */
abstract class GeneralUtilsLibraryKinds {
    abstract fun update(
        element: u7.y_2,
        fDplusK: Float,
        kD: Float,
    )

    companion object {
        @JvmStatic
        fun updateStore(holder: ub.x_2, continuation: Continuation<Unit>): Any? {
            val store = holder.a
            var result = store.d(continuation, rb.z_2(2, null), store.a)
            // Any result other than COROUTINE_SUSPENDED is replaced by Unit, so callers see only
            // those two values.
            if (result !== COROUTINE_SUSPENDED) {
                result = Unit
            }
            return if (result === COROUTINE_SUSPENDED) result else Unit
        }
    }
}
