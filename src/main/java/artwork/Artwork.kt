/*
 * Shows an item's artwork with Coil's AsyncImage, run through composeWith on the composer the
 * caller passes, with the placeholder painter shown while the image loads.
 */
package artwork

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import minified.composeWith

/** An item's artwork (UiHelpers.MediaItemRow): the image at [url], cropped, its corners rounded by [cornerRadius] dp. */
object Artwork {
    @JvmStatic
    fun image(url: String, modifier: Modifier, cornerRadius: Float, placeholder: Painter?, contentDescription: String?, composer: Composer, changed: Int, defaults: Int) {
        composeWith(composer) {
            // Clipping follows the caller's modifier, so its size applies first; Crop fills those
            // bounds and cuts the overflow, and radius 0 gives square corners.
            AsyncImage(
                model = url,
                contentDescription = contentDescription,
                modifier = modifier.clip(RoundedCornerShape(cornerRadius.dp)),
                placeholder = placeholder,
                contentScale = ContentScale.Crop,
            )
        }
    }
}
