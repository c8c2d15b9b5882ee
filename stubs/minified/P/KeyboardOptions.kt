// Minified foundation text names: c0_2 is KeyboardOptions' constructor with its `$default` mask
// (the minified call passes the keyboard type, then autoCorrectEnabled as an int).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package P

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import minified.isDefault

fun c0_2(keyboardType: Int, autoCorrectEnabled: Int, mask: Int): KeyboardOptions = KeyboardOptions(
    autoCorrectEnabled = if (mask.isDefault(1)) null else autoCorrectEnabled != 0,
    keyboardType = if (mask.isDefault(2)) KeyboardType.Unspecified else KeyboardType(keyboardType),
)
