package timer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.norrelor.android.core.ui.R
import minified.composeWith

/**
 * The sleep timer dialog's body (GeneralUtilsTimePicker.ShowTimePickerDialog): the hours and minutes
 * as typed; both show the error while [invalid] is set (the confirm action sets it when neither is 1
 * or more).
 */
class TimerDialogContent(
    private val hours: MutableState<String>,
    private val minutes: MutableState<String>,
    private val invalid: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for ((value, label) in listOf(hours to R.string.timer_input_hours, minutes to R.string.timer_input_minutes)) {
                OutlinedTextField(
                    value.value,
                    { value.value = it },
                    Modifier.weight(1f),
                    label = { Text(stringResource(label)) },
                    isError = invalid.value,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                )
            }
        }
    }
}
