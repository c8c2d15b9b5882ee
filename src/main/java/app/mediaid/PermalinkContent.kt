package app.mediaid

import androidx.media3.common.MediaItem
import autoplay.PlayableSourceBuilder

/**
 * Resolves a permalink into a playable MediaItem that builds upon the item a controller asked for.
 */
suspend fun PlayableSourceBuilder.loadContentFromPermalinkOrQuery(permalink: String, mediaItem: MediaItem?): MediaItem? =
    createPlayableSource(permalink, null, mediaItem)
