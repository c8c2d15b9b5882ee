package app.ads

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.videosurface.VideoSurface
import minified.composeWith

/** The corner ad (app.videosurface.VideoSurface) as the lowered page layout calls it (PageContentSlot2). */
object AdBanner {
    @JvmStatic
    fun show(config: AdConfig, modifier: Modifier, composer: Composer, changed: Int) =
        composeWith(composer) { VideoSurface(config, modifier) }
}
