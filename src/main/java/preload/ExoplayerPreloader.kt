package preload

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager

/** A VAST video loaded ahead of its player: the preload manager holding it and its media item. */
class ExoplayerPreloader(
    @JvmField val preloadManager: DefaultPreloadManager,
    @JvmField val mediaItem: MediaItem
)
