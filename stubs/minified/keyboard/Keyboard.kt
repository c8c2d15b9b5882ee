// Invented names for foundation text keyboard types: KeyboardActionScope, KeyboardActions, KeyboardOptions.
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package keyboard

import androidx.compose.foundation.text.KeyboardActionScope
import minified.isDefault

typealias KeyboardScope = KeyboardActionScope

typealias KeyboardActions = androidx.compose.foundation.text.KeyboardActions

/** KeyboardActions(onDone, onGo, onNext, onPrevious, onSearch, onSend) with its `$default` mask; the minifier kept onGo, onSearch, onSend. */
fun KeyboardActions(
    onGo: Function1<*, *>?,
    onSearch: Function1<*, *>?,
    onSend: Function1<*, *>?,
    mask: Int,
): androidx.compose.foundation.text.KeyboardActions =
    androidx.compose.foundation.text.KeyboardActions(
        onGo = if (mask.isDefault(1)) null else onGo as (KeyboardActionScope.() -> Unit)?,
        onSearch = if (mask.isDefault(4)) null else onSearch as (KeyboardActionScope.() -> Unit)?,
        onSend = if (mask.isDefault(5)) null else onSend as (KeyboardActionScope.() -> Unit)?,
    )

// KeyboardType's constructor is private to the library: the int picks the companion's value of
// that number (0 Unspecified, 1 Text, ..., 9 Decimal).
private val keyboardTypes = with(androidx.compose.ui.text.input.KeyboardType) {
    listOf(Unspecified, Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal)
}

/**
 * KeyboardOptions(keyboardType, imeAction) with the constructor's `$default` mask (capitalization,
 * autoCorrectEnabled, keyboardType, imeAction, platformImeOptions, showKeyboardOnFocus,
 * hintLocales); the minifier kept only the two int-backed values.
 */
@Suppress("UNUSED_PARAMETER")
fun KeyboardOptions(keyboardType: Int, imeAction: Int, mask: Int): androidx.compose.foundation.text.KeyboardOptions =
    androidx.compose.foundation.text.KeyboardOptions(
        keyboardType = keyboardTypes[keyboardType],
        imeAction = ime.KeyboardActionsArg(imeAction),
    )
