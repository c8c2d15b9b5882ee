/*
 * Builds one browsable, non-playable media item for the offline podcasts category, with a
 * localized title and artwork resolved through the image cache.
 */
package app.browse

import android.content.Context
import androidx.core.os.bundleOf
import com.norrelor.android.media.R
import com.norrelor.android.resources.R as ResR
import app.image.cache.ImageCache
import app.util.drawableUri

/**
 * Represents the Offline podcasts category.
 */
class OfflinePodcastsCategory(
    private val context: Context,
    private val imageLoader: ImageCache
) {
    suspend fun createOfflineCategory(): n2.F_2 = n2.s_2().apply {
        setMediaId("norrelorBrowserOfflinePodcastsCategory")
        setMediaMetadata(n2.H_2().apply {
            setTitle(context.getString(ResR.string.auth_info_offlinePodcasts_title))
            // getOrNull leaves the artwork unset when resolving the drawable's image URI fails.
            setArtworkUri(imageLoader.loadImageUri(drawableUri(R.drawable.offline_podcasts, context), true).getOrNull())
            setIsBrowsable(true)
            setIsPlayable(false)
            // Content style hint telling browsing clients how to lay out this category's playable
            // children.
            setExtras(bundleOf(
                "android.media.browse.CONTENT_STYLE_PLAYABLE_HINT" to 1
            ))
        }.build())
    }.build()
}
