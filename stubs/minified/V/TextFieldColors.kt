// Minified material3 names for text fields: V.Z0_2 is TextFieldDefaults; TextFieldColors.a is copy
// with packed colours (43 in the library's order); V.g1_2.a is TextField.
package V

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextField
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import minified.asColor
import minified.composeValue
import minified.composeWith
import minified.isDefault

object Z0_2 {
    @JvmField
    val a: TextFieldDefaults = TextFieldDefaults
}

/** TextFieldDefaults.colors() (the theme's default text field colours) with an explicit composer. */
fun TextFieldDefaults.colors(composer: Composer): TextFieldColors = composeValue(composer) { colors() }

fun TextFieldColors.a(
    focusedText: Long, unfocusedText: Long, disabledText: Long, errorText: Long,
    focusedContainer: Long, unfocusedContainer: Long, disabledContainer: Long, errorContainer: Long,
    cursor: Long, errorCursor: Long, selection: TextSelectionColors?,
    focusedIndicator: Long, unfocusedIndicator: Long, disabledIndicator: Long, errorIndicator: Long,
    focusedLeadingIcon: Long, unfocusedLeadingIcon: Long, disabledLeadingIcon: Long, errorLeadingIcon: Long,
    focusedTrailingIcon: Long, unfocusedTrailingIcon: Long, disabledTrailingIcon: Long, errorTrailingIcon: Long,
    focusedLabel: Long, unfocusedLabel: Long, disabledLabel: Long, errorLabel: Long,
    focusedPlaceholder: Long, unfocusedPlaceholder: Long, disabledPlaceholder: Long, errorPlaceholder: Long,
    focusedSupportingText: Long, unfocusedSupportingText: Long, disabledSupportingText: Long, errorSupportingText: Long,
    focusedPrefix: Long, unfocusedPrefix: Long, disabledPrefix: Long, errorPrefix: Long,
    focusedSuffix: Long, unfocusedSuffix: Long, disabledSuffix: Long, errorSuffix: Long,
): TextFieldColors = copy(
    focusedText.asColor(), unfocusedText.asColor(), disabledText.asColor(), errorText.asColor(),
    focusedContainer.asColor(), unfocusedContainer.asColor(), disabledContainer.asColor(), errorContainer.asColor(),
    cursor.asColor(), errorCursor.asColor(), selection,
    focusedIndicator.asColor(), unfocusedIndicator.asColor(), disabledIndicator.asColor(), errorIndicator.asColor(),
    focusedLeadingIcon.asColor(), unfocusedLeadingIcon.asColor(), disabledLeadingIcon.asColor(), errorLeadingIcon.asColor(),
    focusedTrailingIcon.asColor(), unfocusedTrailingIcon.asColor(), disabledTrailingIcon.asColor(), errorTrailingIcon.asColor(),
    focusedLabel.asColor(), unfocusedLabel.asColor(), disabledLabel.asColor(), errorLabel.asColor(),
    focusedPlaceholder.asColor(), unfocusedPlaceholder.asColor(), disabledPlaceholder.asColor(), errorPlaceholder.asColor(),
    focusedSupportingText.asColor(), unfocusedSupportingText.asColor(), disabledSupportingText.asColor(), errorSupportingText.asColor(),
    focusedPrefix.asColor(), unfocusedPrefix.asColor(), disabledPrefix.asColor(), errorPrefix.asColor(),
    focusedSuffix.asColor(), unfocusedSuffix.asColor(), disabledSuffix.asColor(), errorSuffix.asColor(),
)

/** TextField(String) with its `$default` mask, and its slots as lowered lambdas. */
object g1_2 {
    // The changed, changed1 and changed2 arguments are never read here, whereas the compiled
    // library function uses such bits to skip recomposition when its arguments have not changed.
    @JvmStatic
    fun a(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle,
        label: Function2<Composer, Int, Any?>?, placeholder: Function2<Composer, Int, Any?>?, leadingIcon: Function2<Composer, Int, Any?>?,
        trailingIcon: Function2<Composer, Int, Any?>?, prefix: Function2<Composer, Int, Any?>?, suffix: Function2<Composer, Int, Any?>?,
        supportingText: Function2<Composer, Int, Any?>?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) = composeWith(composer) {
        fun slot(index: Int, content: Function2<Composer, Int, Any?>?): (@Composable () -> Unit)? =
            if (default.isDefault(index)) null else content?.let { { it(currentComposer, 0) } }
        val single = if (default.isDefault(17)) false else singleLine
        TextField(
            value, onValueChange,
            if (default.isDefault(2)) Modifier else modifier,
            if (default.isDefault(3)) true else enabled,
            if (default.isDefault(4)) false else readOnly,
            if (default.isDefault(5)) LocalTextStyle.current else textStyle,
            slot(6, label), slot(7, placeholder), slot(8, leadingIcon), slot(9, trailingIcon),
            slot(10, prefix), slot(11, suffix), slot(12, supportingText),
            if (default.isDefault(13)) false else isError,
            if (default.isDefault(14) || visualTransformation == null) VisualTransformation.None else visualTransformation,
            if (default.isDefault(15)) KeyboardOptions.Default else keyboardOptions,
            if (default.isDefault(16) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
            single,
            if (default.isDefault(18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
            if (default.isDefault(19)) 1 else minLines,
            if (default.isDefault(20)) null else interactionSource,
            if (default.isDefault(21) || shape == null) TextFieldDefaults.shape else shape,
            if (default.isDefault(22)) TextFieldDefaults.colors() else colors,
        )
    }
}
