package callbacks

import androidx.compose.runtime.MutableState

/**
 * The answer to the player's notification permission request (ComposeHelpers.mainScreen, kind 3),
 * which the sleep timer's service needs: granted or not, [flag] opens the timer's picker.
 */
class ResultCallbackLambda(private val flag: MutableState<Any?>, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        flag.value = true
    }
}
