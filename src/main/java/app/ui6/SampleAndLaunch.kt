/*
 * Works as a no-argument callback that reports the current value of a FloatState, then sets a
 * Boolean state to false 100 ms later in a coroutine on the given scope.
 */
package app.ui6

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SampleAndLaunch(
    private val onSample: (Float) -> Unit,
    private val scope: CoroutineScope,
    private val source: FloatState,
    private val sampleState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The value is read once at call time; changes to source during the delay are not
        // reported.
        val sample = (source.floatValue)
        onSample(sample)
        // Clears the flag shortly after the value has been reported
        scope.launch(block = {
            delay(timeMillis = 100L)
            sampleState.value = false
        })
    }

}
