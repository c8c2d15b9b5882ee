/*
 * Keeps ShowLabeledValue's arguments so it can be called again; invoke ignores its int, ors 1 into
 * changed and passes defaults unchanged.
 */
package labels

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.bumptech.glide.GeneralUtils

/** Restarts GeneralUtils.ShowLabeledValue with its arguments when its scope is invalidated. */
class LabeledValueRestart(
    private val modifier: Modifier,
    private val value: Int,
    private val text: String,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        GeneralUtils.ShowLabeledValue(modifier, value, text, composer, Z.c_2.k(changed or 1), defaults)
}
