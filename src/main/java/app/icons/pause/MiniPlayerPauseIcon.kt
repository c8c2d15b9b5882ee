package app.icons.pause

import androidx.compose.ui.graphics.vector.ImageVector

/** The mini player's pause button vector (LoginComposeLambda kind 2), built on first use. */
object MiniPlayerPauseIcon {
    var cached: ImageVector? = null
}
