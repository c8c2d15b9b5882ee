/*
 * Lays out a sheet's body as a Column spaced by the theme's small spacing; the changed argument is
 * not read.
 */
package modals

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import minified.composeWith
import theme.LocalDimens

/** A sheet's body: its [image] when given, the title, the subtitle when given, then the message. */
fun ModalContent(title: String, subtitle: String?, image: Painter?, message: String, composer: Composer, changed: Int) =
    composeWith(composer) {
        Column(verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingSmall)) {
            // With a null image there is no image row at all; a given image is drawn with no
            // content description.
            image?.let { Image(it, null) }
            Text(title, style = MaterialTheme.typography.titleLarge)
            // The subtitle row is skipped, not left blank, when subtitle is null.
            subtitle?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
            Text(message, style = MaterialTheme.typography.bodyMedium)
        }
    }
