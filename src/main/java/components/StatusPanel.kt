/*
 * Lays out a status message as one centred column. The modifier gets the theme's edge padding, and
 * the children are spaced by its gap and centred vertically as a group. The icon and the
 * illustration share one centred box. A null note or illustration removes that element from the
 * column.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import minified.composeWith
import theme.LocalDimens

/**
 * A centred status message (the offline page's empty list, app.events.OfflineStateContent, and its
 * sign-in prompt, ui.norrelor.NorrelorContent 0's LargeTitleBar): the illustration, where given,
 * over its icon, the title, the subtitle, an optional note, the detail and a button that runs
 * [onAction].
 */
object StatusPanel {
    @JvmStatic
    fun show(
        modifier: Modifier,
        icon: ImageVector,
        title: String,
        subtitle: String,
        note: String?,
        detail: String,
        illustration: ImageVector?,
        actionLabel: String,
        onAction: () -> Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composeWith(composer) {
        // Edge and gap come from whatever dimens the surrounding composition provides through
        // LocalDimens.
        val dimens = LocalDimens.current
        Column(
            modifier.padding(dimens.edge),
            verticalArrangement = Arrangement.spacedBy(dimens.gap, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(contentAlignment = Alignment.Center) {
                // Both images pass a null contentDescription, so screen readers skip them.
                Image(icon, contentDescription = null)
                illustration?.let { Image(it, contentDescription = null) }
            }
            // Each text is centred within its own width as well, so wrapped lines stay centred
            // under the icon.
            Text(title, style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
            Text(subtitle, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
            note?.let { Text(it, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center) }
            Text(detail, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
            // The wrapper lambda throws away the Any? result of onAction, which fits Button's Unit
            // onClick.
            Button(onClick = { onAction() }) { Text(actionLabel) }
        }
    }
}
