package app.ui

import android.net.Uri
import androidx.media3.common.MediaItem
import app.media.request.RequestMetadataExtras
import app.stream.StreamType

/**
 * Reads back the extras that PlayableSourceBuilder puts in the request metadata: starting position,
 * companion banner and stream type, each null when absent.
 */
fun MediaItem.toPlaybackMetadata(): RequestMetadataExtras {
    val extras = requestMetadata.extras
    val startingPosition = extras?.get("EXTRA_STARTING_POSITION") as Long?
    val companionAdBanner = extras?.getString("EXTRA_COMPANION_AD_BANNER")?.let { Uri.parse(it) }
    val streamType = extras?.get("EXTRA_STREAM_TYPE")?.let { StreamType.entries[it as Int] }
    return RequestMetadataExtras(startingPosition, companionAdBanner, streamType)
}
