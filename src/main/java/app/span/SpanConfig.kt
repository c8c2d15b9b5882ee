/*
 * Holds a span's text, optional tag and its SpanStyle.
 */
package app.span

import androidx.compose.ui.text.SpanStyle

data class SpanConfig(val spanText: String, val tag: String?, val spanStyle: SpanStyle) {
}
