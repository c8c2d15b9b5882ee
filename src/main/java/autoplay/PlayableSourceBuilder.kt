/*
 * Builds a Media3 MediaItem from a permalink. It resolves the playable, reuses a previous item's
 * builder when one is given, sets the id and URI, then lets attachVastAds add an ads
 * configuration. After that it picks a MIME type from the stream type's ordinal and adds media
 * metadata and request extras. attachVastAds works on the same builder and returns it, so later
 * setters still apply.
 */
package autoplay

import ads.VastProvider
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.media3.common.MediaItem
import app.catalog.PreferredStream
import app.playback6.Playable as Item
import app.stream.toStreamType
import logging.Log
import app.playback5.MediaResolver as ItemRepository
import data.store.MediaRequestBuilder as StreamInfoProvider

class PlayableSourceBuilder(
    private val itemRepository: ItemRepository,
    private val streamInfoProvider: StreamInfoProvider,
    private val vastProvider: VastProvider?
) {
    suspend fun createPlayableSource(
        permalink: String,
        type: PreferredStream?,
        previousMediaSource: MediaItem?
    ): MediaItem? {
        // A failed or empty lookup returns null, and nothing is built.
        val playable = itemRepository.findMedia(permalink, type).getOrNull() ?: return null
        val playablePermalink = playable.permalink
        val playableStartingPosition = playable.startingPositionMillis
        Log.info("Received playableStartingPosition for $playablePermalink: $playableStartingPosition")
        Log.info("Is building upon? ${previousMediaSource != null}")
        // buildUpon keeps every field of the previous item that isn't set below, including an
        // earlier ads configuration when no new VAST result arrives.
        val mediaSource = (previousMediaSource?.buildUpon() ?: MediaItem.Builder()).apply {
            // The media id is the requested permalink, not playable.permalink.
            setMediaId(permalink)
            setUri(playable.stream.permalink.let { Uri.parse(it) })
        }
        val builder = attachVastAds(mediaSource, playable)
        // Ordinals 2 to 5 select the DASH, Smooth Streaming, RTSP and HLS MIME types. Any other
        // ordinal sets null, which leaves Media3 to infer the type from the URI.
        builder.setMimeType(
            when (playable.stream.toStreamType().ordinal) {
                2 -> "application/dash+xml"
                3 -> "application/vnd.ms-sstr+xml"
                4 -> "application/x-rtsp"
                5 -> "application/x-mpegURL"
                else -> null
            }
        )
        builder.setMediaMetadata(streamInfoProvider.buildPlaybackRequest(playable))
        val streamType = playable.stream.toStreamType()
        // These extra keys must match exactly wherever the request metadata is read. The banner
        // goes in as a string or null, and the stream type as its ordinal.
        builder.setRequestMetadata(
            MediaItem.RequestMetadata.Builder()
                .setExtras(
                    bundleOf(
                        "EXTRA_STARTING_POSITION" to playableStartingPosition,
                        "EXTRA_COMPANION_AD_BANNER" to playable.companionAdBanner?.toString(),
                        "EXTRA_STREAM_TYPE" to streamType.ordinal
                    )
                )
                .build()
        )
        return builder.build()
    }

    /**
     * Returns the builder it received. It sets an ads configuration only when a VAST provider
     * exists and returns a non-null result.
     */
    suspend fun attachVastAds(
        mediaSource: MediaItem.Builder,
        playable: Item
    ): MediaItem.Builder {
        // If not present, we do not add any ads
        if (vastProvider == null) return mediaSource
        // Null tags are sent as an empty ArrayList copy.
        val result = vastProvider.loadAdRequest(
            playable.permalink,
            ArrayList(playable.tags.orEmpty())
        )
        if (result != null) {
            mediaSource.setAdsConfiguration(result)
            Log.tag("Dalvonia")
            Log.info("Ads config set with VAST: ${result.adTagUri}")
        }
        return mediaSource
    }
}
