/*
 * Builds an annotated string from text and turns the first occurrence of each span's text into a
 * clickable link in that span's style. It then maps the integer alignment to a TextAlign and draws
 * the result with Material Text through the given composer.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import app.span.SpanConfig

/**
 * [text] with each span's text styled and clickable: a click passes the span's tag to [onClick].
 * [textAlign] is TextAlign's value (3 is Center), as the lowered callers pass it.
 */
@Suppress("UNCHECKED_CAST")
fun LinkifiedText(
    text: String,
    spans: List<SpanConfig>,
    modifier: Modifier,
    style: TextStyle,
    textAlign: Int,
    onClick: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val annotated = buildAnnotatedString {
        append(text)
        for (span in spans) {
            // indexOf finds only the first match, so a span text that appears twice is linked
            // once, and a span whose text is absent is skipped.
            val start = text.indexOf(span.spanText)
            if (start < 0) continue
            // The link's tag falls back to the span text, but onClick still receives span.tag,
            // which may be null.
            val link = LinkAnnotation.Clickable(span.tag ?: span.spanText, TextLinkStyles(span.spanStyle)) { onClick(span.tag) }
            addLink(link, start, start + span.spanText.length)
        }
    }
    // Values outside this list, such as 5, fall back to Start; for example, 4 gives Justify.
    val align = when (textAlign) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        6 -> TextAlign.End
        else -> TextAlign.Start
    }
    // The composable lambda is invoked as a (Composer, Int) function with the caller's composer
    // and 0, not with changed.
    val content: @Composable () -> Unit = { Text(annotated, modifier, style = style, textAlign = align) }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
