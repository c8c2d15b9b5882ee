package app.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.image.ArtworkImages

/** A remote image at [url] (ComposableContent's card): the app's artwork, cropped to [modifier]'s box. */
@Composable
fun ImageContent(url: String?, contentDescription: String?, modifier: Modifier) =
    ArtworkImages.artwork(modifier, url, contentDescription, currentComposer, 0)
