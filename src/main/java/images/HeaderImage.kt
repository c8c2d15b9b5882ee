package images

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import minified.composeWith

/** A page header's image (UiHelper.detailsHeader): the image at [imageUrl], cropped to [modifier]'s box. */
@Suppress("UNUSED_PARAMETER")
fun headerImage(modifier: Modifier, imageUrl: String?, contentDescription: String?, composer: Composer, changed: Int) =
    composeWith(composer) { AsyncImage(imageUrl, contentDescription, modifier, contentScale = ContentScale.Crop) }
