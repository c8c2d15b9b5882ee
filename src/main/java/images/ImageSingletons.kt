package images

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object ImageSingletons {
    /** A crossfade's frame: the painter filling the box, cropped; nothing while there is none. */
    val crossfadeContent: @Composable (Painter?) -> Unit = { painter ->
        painter?.let { Image(it, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
    }
}
