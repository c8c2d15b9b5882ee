/*
 * Holds every argument of one TextInputField call, including its defaults mask, so the field can
 * be drawn again with the same value, callbacks and keyboard settings.
 */
package textinput

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import app.proxy.TextInputField

/** Restart lambda of app.proxy.AppUiKt.TextInputField: the same call again, its own argument forced changed. */
class TextFieldRestartLambda(
    val value: String,
    val onValueChange: (String) -> Unit,
    val modifier: Modifier,
    val label: String?,
    val errorMessage: String?,
    val imeAction: Int,
    val keyboardType: Int,
    val visualTransformation: VisualTransformation,
    val interactionSource: MutableInteractionSource?,
    val onImeAction: (Any?) -> Unit,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force int passed in is not used; the captured changed and defaults values decide how the
     * repeated call treats its inputs.
     */
    override fun invoke(composer: Composer, force: Int) {
        // "changed or 1" sets the lowest bit, so a captured 4 becomes 5. The defaults value is
        // passed on unchanged.
        TextInputField(value, onValueChange, modifier, label, errorMessage, imeAction, keyboardType, visualTransformation,
            interactionSource, onImeAction, composer, Z.c_2.k(changed or 1), defaults)
    }
}
