package app.icons.play

import androidx.compose.ui.graphics.vector.ImageVector

/** The mini player's play button vector (LoginComposeLambda kind 2), built on first use. */
object MiniPlayerPlayIcon {
    var cached: ImageVector? = null
}
