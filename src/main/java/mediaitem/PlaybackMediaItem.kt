package mediaitem

import app.catalog.Chapter
import app.image.cache.ImageCache
import app.norrelor.ui.AppUtils

/** A podcast chapter as a playable car item: the first commit's AppUtils.episodeToMediaItem. */
suspend fun createPlaybackMediaItem(chapter: Chapter, imageCache: ImageCache) = AppUtils.episodeToMediaItem(chapter, imageCache)
