package ads.player

import androidx.compose.runtime.MutableState
import input.ValueInput

// The sleep timer dialog's confirm action (GeneralUtilsTimePicker), moved here unchanged from
// AdActionHandler.kt, which stays out of the build.
internal class ValueConfirmHandler(
    private val firstInput: MutableState<String>,
    private val secondInput: MutableState<String>,
    private val onConfirm: (ValueInput) -> Unit,
    private val onDismiss: () -> Unit,
    private val invalidInput: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        // Blank or non-numeric input counts as 0, e.g. "5" and "" confirm ValueInput(5, 0).
        val firstValue = firstInput.value.toIntOrNull() ?: 0
        val secondValue = secondInput.value.toIntOrNull() ?: 0
        // Both values below one are rejected
        if (firstValue < 1 && secondValue < 1) {
            invalidInput.value = true
        } else {
            // Reached when at least one value is 1 or more; the other may still be 0 or negative.
            onConfirm(ValueInput(firstValue, secondValue))
            onDismiss()
        }
    }
}
