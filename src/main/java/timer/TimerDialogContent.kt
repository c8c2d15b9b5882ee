package timer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.GeneralUtils
import com.norrelor.android.core.ui.R
import minified.composeWith

/**
 * The sleep timer dialog's body (GeneralUtilsTimePicker.ShowTimePickerDialog): the hours and minutes
 * fields (GeneralUtils.ShowLabeledTextField); both show the error while [invalid] is set (the confirm
 * action sets it when neither is 1 or more).
 */
class TimerDialogContent(
    private val hours: MutableState<String>,
    private val minutes: MutableState<String>,
    private val invalid: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for ((value, label) in listOf(hours to R.string.timer_input_hours, minutes to R.string.timer_input_minutes)) {
                GeneralUtils.ShowLabeledTextField(Modifier.weight(1f), value, stringResource(label), invalid.value, { value.value = it }, currentComposer, 0)
            }
        }
    }
}
