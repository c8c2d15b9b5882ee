// Minified foundation text names: c0_2 is KeyboardOptions' constructor with its `$default` mask
// (the minified call passes the keyboard type, then autoCorrectEnabled as an int).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package P

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import minified.isDefault

// KeyboardType's constructor is private to the library: the minified int picks the companion's
// value of that number (0 Unspecified, 1 Text, ..., 9 Decimal).
private val keyboardTypes = with(KeyboardType) { listOf(Unspecified, Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal) }

fun c0_2(keyboardType: Int, autoCorrectEnabled: Int, mask: Int): KeyboardOptions = KeyboardOptions(
    autoCorrectEnabled = if (mask.isDefault(1)) null else autoCorrectEnabled != 0,
    keyboardType = if (mask.isDefault(2)) KeyboardType.Unspecified else keyboardTypes[keyboardType],
)
