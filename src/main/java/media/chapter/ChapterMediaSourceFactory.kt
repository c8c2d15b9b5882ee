/*
 * Builds media sources by stream type: Progressive items go through the W_2 factory and all others
 * through the s_2 factory. Items whose content kind is Chapter and that carry a starting position
 * are wrapped in ChapterMediaSource. Both factories are built lazily on first use.
 */
package media.chapter

import M2.D_2
import M2.W_2
import M2.a
import M2.b
import M2.k
import M2.s_2
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import S2.LoadErrorHandlingPolicy
import app.catalog.ContentType
import app.logging.Log
import app.stream.StreamType
import app.ui.toMediaKind
import app.ui.toPlaybackMetadata
import n2.MediaItem
import n2.a
import s2.g_2

class ChapterMediaSourceFactory(
    val dataSourceFactory: g_2,
    val fallbackDataSourceFactory: g_2,
    val drmSessionManager: N2.a_2?
) : D_2 {

    var loadErrorPolicy: LoadErrorHandlingPolicy? = null

    /**
     * The load-error policy is applied only when a factory is first built. To reach a factory, it
     * must be set before the first createMediaSource, setDrmSessionManagerProvider or
     * getSupportedTypes call.
     */
    val primaryFactory: W_2 by lazy {
        W_2(dataSourceFactory).apply {
            loadErrorPolicy?.let { a(it) }
        }
    }

    val fallbackFactory: s_2 by lazy {
        s_2(fallbackDataSourceFactory).apply {
            loadErrorPolicy?.let { a(it) }
        }
    }

    override fun setLoadErrorHandlingPolicy(loadErrorHandlingPolicy: LoadErrorHandlingPolicy): D_2 {
        this.loadErrorPolicy = loadErrorHandlingPolicy
        return this
    }

    override fun createMediaSource(mediaItem: MediaItem): M2.a_2 {
        val playbackMetadata = mediaItem.toPlaybackMetadata()
        val type = playbackMetadata.streamType
        val factory = when (type) {
            StreamType.Progressive -> primaryFactory
            else -> fallbackFactory
        }
        val mediaSource = factory.b(mediaItem)
        val contentType = mediaSource.k().a.toMediaKind()
        val start = playbackMetadata.startingPositionMs
        val isChapterPurpose = contentType == ContentType.Chapter
        // Both conditions are needed; a chapter without a starting position, or any other kind, is
        // returned unwrapped.
        if (isChapterPurpose && start != null) {
            Log.d("Creating ChapterMediaSource for media: ${mediaSource.k().a} with starting position: $start")
            return ChapterMediaSource(mediaSource, start)
        } else {
            Log.d("Creating regular mediaSource for media: ${mediaSource.k().a} with starting position: $start")
        }
        return mediaSource
    }

    // MediaSource.Factory members: both wrapped factories get the DRM provider and together
    // cover the supported types.
    override fun setDrmSessionManagerProvider(drmSessionManagerProvider: DrmSessionManagerProvider): D_2 {
        // Touching both lazy factories here builds them if they are not built yet.
        primaryFactory.setDrmSessionManagerProvider(drmSessionManagerProvider)
        fallbackFactory.setDrmSessionManagerProvider(drmSessionManagerProvider)
        return this
    }

    /**
     * Joins both lists and drops repeats: [0, 2] and [2, 4] give [0, 2, 4].
     */
    override fun getSupportedTypes(): IntArray =
        (primaryFactory.supportedTypes + fallbackFactory.supportedTypes).distinct().toIntArray()
    
}
