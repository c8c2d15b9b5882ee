// Invented names for material3 text fields: TextFieldDefaults, TextField (lowered) and
// TextFieldColors.copy as the lowered code calls them.
package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import minified.asColor

object TextFieldDefaults {
    @JvmField val INSTANCE: androidx.compose.material3.TextFieldDefaults = androidx.compose.material3.TextFieldDefaults
}

object TextFields {
    /** TextField(String) with its `$default` mask (V.g1_2.a). */
    @JvmStatic
    fun textField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle,
        label: Function2<Composer, Int, Any?>?, placeholder: Function2<Composer, Int, Any?>?, leadingIcon: Function2<Composer, Int, Any?>?,
        trailingIcon: Function2<Composer, Int, Any?>?, prefix: Function2<Composer, Int, Any?>?, suffix: Function2<Composer, Int, Any?>?,
        supportingText: Function2<Composer, Int, Any?>?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: MutableInteractionSource?, shape: Shape?, colors: androidx.compose.material3.TextFieldColors,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) = V.g1_2.a(
        value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix,
        supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
        interactionSource, shape, colors, composer, changed, changed1, changed2, default,
    )
}

/**
 * TextFieldColors.copy with its 43 arguments in the library's order (the 11th the selection
 * colours), each colour a Color or a packed one: the lowered code passes both.
 */
fun androidx.compose.material3.TextFieldColors.copy(vararg args: Any?): androidx.compose.material3.TextFieldColors {
    fun c(i: Int): Color = args[i] as? Color ?: (args[i] as Long).asColor()
    // The library's copy gives every argument a default, but here all 43 must be passed: fewer
    // throw an index error, extra ones are ignored, and a null colour fails the cast in c.
    return copy(
        c(0), c(1), c(2), c(3), c(4), c(5), c(6), c(7), c(8), c(9), args[10] as TextSelectionColors?,
        c(11), c(12), c(13), c(14), c(15), c(16), c(17), c(18), c(19), c(20), c(21), c(22),
        c(23), c(24), c(25), c(26), c(27), c(28), c(29), c(30), c(31), c(32), c(33), c(34),
        c(35), c(36), c(37), c(38), c(39), c(40), c(41), c(42),
    )
}
