/*
 * Maps the current playback item's media id to a local image file path and exposes the path as a
 * state flow that starts with "". Each id is hashed into a file name under filesDir/bgCache. The
 * path comes from bitmapCache.download, which gets a block that produces the first value of
 * auroraParamsStore.generate for that id. When the config asks for it, the cache directory is
 * cleared on startup.
 */
package app.flow2

import playback.PlaybackRepository
import android.content.Context
import aurora.AuroraParams
import cache.ChannelFilter
import cache.ChannelRepository
import cache.clearCacheDir
import config.AppConfig
import connectivity.ConnectivityMonitor
import images.MapProvider
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ImageUrlCache(
    context: Context,
    playbackRepository: PlaybackRepository,
    private val auroraParamsStore: AuroraParams,
    private val bitmapCache: ChannelRepository,
    private val cacheCleaner: ChannelFilter,
    connectivityMonitor: ConnectivityMonitor,
    sConfig: AppConfig,
    appScope: GlobalScope,
) : MapProvider {

    /**
     *  Cached image uri for the media item of the current playback state.
     */
    val uriFlow =
        playbackRepository.playbackState().map { it.currentItem.mediaId }
            .map { getMap(it) }
            .stateIn(appScope, SharingStarted.Lazily, "")


    /**
     * This is declared after uriFlow, which works because Lazily runs the upstream only once
     * something collects, and that happens after construction.
     */
    private val cacheDir = File(context.filesDir, "bgCache")
    init {
        if(sConfig.clearImgCacheOnStartup){
            // The clearing runs asynchronously, so construction does not wait for it, and early
            // getMap calls may overlap it.
            appScope.launch { cacheCleaner.clearCacheDir(cacheDir) }
        }
    }

    override suspend fun getMap(url: String): String {
        // The cache file is named after the MD5 hash of the url
        val digest = MessageDigest.getInstance("MD5")
        // The sign argument 1 keeps the number non-negative, and toString(16) drops leading zeros.
        // As a result, the name can be shorter than 32 hex digits, and takeLast(32) leaves such a
        // string whole.
        val hash = BigInteger(1, digest.digest(url.toByteArray())).toString(16)
        val cacheFile = File(cacheDir, "${hash.takeLast(32)}.jpg")
        val path =
            bitmapCache.download(
                cacheFile
            ) {
                // Only the first emitted value of generate's flow is used, and the block is handed
                // to download rather than run here.
                auroraParamsStore.generate(url).first()
            }
        return path.toString()
    }
}
