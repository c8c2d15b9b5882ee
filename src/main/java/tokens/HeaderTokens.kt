package tokens

import androidx.compose.ui.graphics.Color

/** The now-playing header's tokens, as the lowered ComposeHelpers.TrackTexts and NowPlayingHeader read them. */
object HeaderTokens {
    /** The gap between the title, subtitle and description: 4, the value TrackTexts' own comment works with. */
    @JvmField
    val textSpacing: Float = 4f

    /** Behind the header's artwork while its image loads. */
    val artworkBackground: Color = Color(0xFF1E1E1E)
}
