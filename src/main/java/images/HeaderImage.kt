package images

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.image.ArtworkImages

/** A page header's image (UiHelper.detailsHeader): the app's remote artwork, cropped to [modifier]'s box. */
fun headerImage(modifier: Modifier, imageUrl: String?, contentDescription: String?, composer: Composer, changed: Int) =
    ArtworkImages.artwork(modifier, imageUrl, contentDescription, composer, changed)
