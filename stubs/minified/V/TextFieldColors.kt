// Minified material3 names for text field colours: V.Z0_2 is TextFieldDefaults; TextFieldColors.a is
// copy with packed colours (43 in the library's order).
package V

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import minified.asColor
import minified.composeValue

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
