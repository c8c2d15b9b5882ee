// Minified media3 names: M2.* are androidx.media3.exoplayer.source types.
package M2

import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.source.WrappingMediaSource

typealias a_2 = MediaSource

typealias D_2 = MediaSource.Factory

typealias q0_2 = WrappingMediaSource

typealias W_2 = ProgressiveMediaSource.Factory

typealias ForwardingTimeline = androidx.media3.exoplayer.source.ForwardingTimeline

typealias s_2 = androidx.media3.exoplayer.hls.HlsMediaSource.Factory

fun MediaSource.k(): androidx.media3.common.MediaItem = mediaItem

fun MediaSource.Factory.a(policy: androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy): MediaSource.Factory = setLoadErrorHandlingPolicy(policy)

fun MediaSource.Factory.b(mediaItem: androidx.media3.common.MediaItem): MediaSource = createMediaSource(mediaItem)

// Semi-named: MediaSourceFactory is MediaSource.Factory (Koin type of the chapter media source factory).
typealias MediaSourceFactory = MediaSource.Factory
