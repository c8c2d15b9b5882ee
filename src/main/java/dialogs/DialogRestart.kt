package dialogs

import androidx.compose.runtime.Composer
import com.bumptech.glide.GeneralUtilsTimePicker

/**
 * The sleep timer picker's restart (GeneralUtilsTimePicker.ShowTimePickerDialog): composes it again
 * with the same callbacks. [kind] is the restart class's kind; the picker's is 6.
 */
class DialogRestart(
    private val onDismissRequest: () -> Unit,
    private val onTimeSelected: (Any?) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        GeneralUtilsTimePicker.ShowTimePickerDialog(onDismissRequest, onTimeSelected, composer, Z.c_2.k(this.changed or 1))
}
