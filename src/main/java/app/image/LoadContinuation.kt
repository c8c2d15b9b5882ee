/*
 * Keeps the saved state of a suspended repeatOnStarted call between suspensions, then hands itself
 * back to that function when resumed.
 */
package app.image

import app.ui.support.TypefaceCompatBase
import androidx.lifecycle.z_2
import coroutines.Continuation2
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.G_2

class LoadContinuation(completion: Continuation<Any?>) : Continuation2(completion) {
    var owner: z_2? = null
    var ref: G_2? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit of label marks this as a resumption rather than a fresh call.
        label = label or Int.MIN_VALUE
        return TypefaceCompatBase.repeatOnStarted(null, this)
    }
}
