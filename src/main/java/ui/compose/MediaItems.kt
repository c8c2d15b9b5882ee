package ui.compose

import androidx.media3.common.MediaItem
import app.media.buildMediaItem
import autoplay.PlayableSourceBuilder

/** The queue loaders' form of [app.media.buildMediaItem]. */
suspend fun buildMediaItem(builder: PlayableSourceBuilder, contentId: String): MediaItem? =
    builder.buildMediaItem(contentId)
