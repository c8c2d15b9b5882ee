package app.panel

import androidx.compose.runtime.MutableState

/** A panel shown over a screen (the consent choices); the screen holds whether it is shown. */
class PanelController(private val shown: MutableState<Boolean>) {
    class State(val isShown: Boolean)

    fun currentState(): State = State(shown.value)

    fun hide() {
        shown.value = false
    }
}
