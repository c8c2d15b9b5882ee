package app.ui.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import minified.composeWith

/** How a remote image is drawn. */
data class ImageOptions(
    val contentScale: ContentScale = ContentScale.Crop,
    val contentDescription: String? = null,
)

/** The app's remote image: coil-compose AsyncImage. */
object RemoteImages {
    @JvmStatic
    fun image(modifier: Modifier, url: String?, options: ImageOptions, composer: Composer, changed: Int, defaults: Int) {
        composeWith(composer) {
            AsyncImage(model = url, contentDescription = options.contentDescription, modifier = modifier, contentScale = options.contentScale)
        }
    }
}

/** Artwork of the playing item: its cover image, cropped to the box. */
object ArtworkImages {
    @JvmStatic
    fun artwork(modifier: Modifier, url: String?, contentDescription: String?, composer: Composer, changed: Int) =
        RemoteImages.image(modifier, url, ImageOptions(contentDescription = contentDescription), composer, changed, 0)
}

/** A remote image at [url], as RemoteImages draws it. */
@Composable
fun RemoteImage(url: String?, modifier: Modifier) = RemoteImages.image(modifier, url, ImageOptions(), currentComposer, 0, 0)
