package image

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.image.ImageOptions
import app.ui.image.RemoteImages

object Images {
    /**
     * The remote image at [url] (AppUtils.thumbnailHeader's thumbnail), as RemoteImages draws it.
     * [defaults] bits 4, 8 and 16 leave [cornerRadius], [contentDescription] and [contentScale] to
     * theirs: square, none, cropped.
     */
    @JvmStatic
    fun image(
        url: String?, modifier: Modifier, cornerRadius: Float, contentDescription: String?, contentScale: ContentScale?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val clipped = if ((defaults and 4) == 0 && cornerRadius > 0f) modifier.clip(RoundedCornerShape(cornerRadius.dp)) else modifier
        val options = ImageOptions(
            if ((defaults and 16) == 0 && contentScale != null) contentScale else ContentScale.Crop,
            if ((defaults and 8) == 0) contentDescription else null,
        )
        RemoteImages.image(clipped, url, options, composer, changed, 0)
    }
}
