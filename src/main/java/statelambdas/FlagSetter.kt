package statelambdas

import androidx.compose.runtime.MutableState

/**
 * Clears [flag]: the offline page's description dialog's dismiss (d_2.h, [kind] 7), the player's
 * sleep timer picker's dismiss (ComposeHelpers.mainScreen, kind 9).
 */
class FlagSetter(private val flag: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }
}
