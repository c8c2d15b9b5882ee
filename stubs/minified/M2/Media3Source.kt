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
