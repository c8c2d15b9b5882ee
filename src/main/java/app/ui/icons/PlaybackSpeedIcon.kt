package app.ui.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The playback speed selector's icon, built on its first composition (TypefaceCompatBase.PlaybackSpeedSelector). */
var playbackSpeedIconCache: ImageVector? = null
