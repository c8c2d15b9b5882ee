/*
 * Clears focus on the held FocusHandle, then passes the action a KeyboardActionsArg chosen by
 * kind: 2 for kind 0, 3 for kind 1, 4 for any other kind. Every branch clears focus before the
 * action runs.
 */
package app.input

import focus.FocusHandle
import ime.KeyboardActionsArg
import keyboard.KeyboardScope

class KeyboardActionsHandler(
    val scope: FocusHandle,
    val action: (KeyboardActionsArg) -> Unit,
    val kind: Int,
) : (KeyboardScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardScope) {
        when (kind) {
            0 -> {
                scope.clearFocus()
                action(KeyboardActionsArg(2))
            }
            1 -> {
                scope.clearFocus()
                action(KeyboardActionsArg(3))
            }
            else -> {
                scope.clearFocus()
                action(KeyboardActionsArg(4))
            }
        }
    }
}
