/*
 * Stores typed input in textState and always clears focusState. Index 0 keeps every input. Any
 * other index drops whole numbers of 60 or more.
 */
package app.ui4

import androidx.compose.runtime.MutableState

class InputChangeHandler(textState: MutableState<String>, focusState: MutableState<Boolean>, caseIndex: Int) : (String) -> Unit {
    private val textState = textState
private val focusState = focusState
private val caseIndex = caseIndex
    override fun invoke(input: String) {
        when (caseIndex) {
            0 -> {
                this.textState.value = input
                this.focusState.value = false
            }
            else -> {
                // Whole numbers of 60 or more are rejected.
                val minutes = input.toIntOrNull()
                // For example, "45" is stored, "60" is dropped, and "abc" or "" is stored because
                // toIntOrNull returns null.
                if (minutes == null || minutes < 60) this.textState.value = input
                this.focusState.value = false
            }
        }
    }
}
