/*
 * Renders one Text whose style is chosen by kind. Kind 0 is centered body text in onTertiary, 1 a
 * full-width centered headline, 2 a secondary label, 3 an error message, 5 a plain headline, and
 * any other kind, including 4, default body text. A null text becomes an empty string for every
 * kind but 3.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme.bodyText

@Composable
internal fun TextContent(
    kind: Int,
    text: String?
) {
    when (kind) {
        0 -> Text(
            text = text ?: "",
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyText.copy(color = MaterialTheme.colorScheme.onTertiary)
        )
        1 -> Text(
            text = text ?: "",
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium
        )
        // The copy sets the secondary colour's alpha to 0.7, whatever alpha it had before.
        2 -> Text(
            text = text ?: "",
            color = MaterialTheme.colorScheme.secondary.copy(alpha = 0.7f),
            style = MaterialTheme.typography.labelLarge
        )
        // Only this kind draws nothing on null, so a missing error message adds no Text to the
        // layout.
        3 -> {
            if (text != null) {
                Text(
                    text = text,
                    color = MaterialTheme.colorScheme.error
                )
            }
        }
        5 -> Text(
            text = text ?: "",
            style = MaterialTheme.typography.headlineMedium
        )
        else -> Text(
            text = text ?: "",
            style = MaterialTheme.typography.bodyText
        )
    }
}
