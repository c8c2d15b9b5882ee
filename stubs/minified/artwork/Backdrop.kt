// Invented name for the app's remote image (o2.b_2.c elsewhere) drawing a backdrop URL; a null or
// defaulted (bit 4) options argument takes the image's default options.
package artwork

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.image.ImageOptions
import app.ui.image.RemoteImages

object Backdrop {
    @JvmStatic
    fun draw(modifier: Modifier, url: String?, options: ImageOptions?, composer: Composer, changed: Int, default: Int) =
        RemoteImages.image(modifier, url, options ?: ImageOptions(), composer, changed, default)
}
