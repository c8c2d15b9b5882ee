package mediaitem

import app.image.cache.ImageCache
import app.norrelor.ui.AppUtils
import app.offline4.OfflineChapter

/** A downloaded episode as a playable car item: the first commit's AppUtils.offlineChapterToMediaItem. */
suspend fun createDownloadMediaItem(chapter: OfflineChapter, imageCache: ImageCache) = AppUtils.offlineChapterToMediaItem(chapter, imageCache)
