/*
 * Holds a labelled text field's modifier, value state, label, enabled flag, change callback and
 * flags, and each call composes GeneralUtils.ShowLabeledTextField again with them.
 */
package form

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.bumptech.glide.GeneralUtils

/** Restarts GeneralUtils.ShowLabeledTextField with its arguments when its scope is invalidated. */
class LabeledTextFieldRestart(
    private val modifier: Modifier,
    private val value: MutableState<String>,
    private val label: String,
    private val enabled: Boolean,
    private val onValueChange: (String) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The caller's Int is unused; bit 1 is set on the stored changed.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        GeneralUtils.ShowLabeledTextField(modifier, value, label, enabled, onValueChange, composer, Z.c_2.k(changed or 1))
}
