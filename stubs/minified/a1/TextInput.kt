// Minified androidx.compose.ui.text.input name: w_2 is TextFieldValue (a = annotatedString,
// b = selection as its packed TextRange).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

typealias w_2 = TextFieldValue

val TextFieldValue.a: AnnotatedString get() = annotatedString

val TextFieldValue.b: Long get() = selection.packedValue
