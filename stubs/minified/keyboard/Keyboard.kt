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

/**
 * KeyboardOptions(keyboardType, imeAction) with the constructor's `$default` mask (capitalization,
 * autoCorrectEnabled, keyboardType, imeAction, platformImeOptions, showKeyboardOnFocus,
 * hintLocales); the minifier kept only the two int-backed values.
 */
@Suppress("UNUSED_PARAMETER")
fun KeyboardOptions(keyboardType: Int, imeAction: Int, mask: Int): androidx.compose.foundation.text.KeyboardOptions =
    androidx.compose.foundation.text.KeyboardOptions(
        keyboardType = androidx.compose.ui.text.input.KeyboardType(keyboardType),
        imeAction = androidx.compose.ui.text.input.ImeAction(imeAction),
    )
