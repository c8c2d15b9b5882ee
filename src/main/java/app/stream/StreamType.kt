package app.stream

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.util.Util
import app.catalog.Stream

/**
 * How a stream is delivered. The order stays as it is: the media item extras carry the ordinal,
 * and the MIME type follows it (2 DASH, 3 SmoothStreaming, 4 RTSP, 5 HLS).
 */
enum class StreamType {
    Unknown,
    Progressive,
    Dash,
    SmoothStreaming,
    Rtsp,
    Hls,
}

/** The stream's format names HLS or DASH; otherwise its URL tells, and plain files are progressive. */
fun Stream.toStreamType(): StreamType = when {
    permalink.isBlank() -> StreamType.Unknown
    format.endsWith("hls", true) -> StreamType.Hls
    format.endsWith("dash", true) -> StreamType.Dash
    else -> when (Util.inferContentType(Uri.parse(permalink))) {
        C.CONTENT_TYPE_HLS -> StreamType.Hls
        C.CONTENT_TYPE_DASH -> StreamType.Dash
        C.CONTENT_TYPE_SS -> StreamType.SmoothStreaming
        C.CONTENT_TYPE_RTSP -> StreamType.Rtsp
        else -> StreamType.Progressive
    }
}
