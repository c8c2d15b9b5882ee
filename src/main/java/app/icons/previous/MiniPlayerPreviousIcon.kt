package app.icons.previous

import androidx.compose.ui.graphics.vector.ImageVector

/** The mini player's previous button vector (LoginComposeLambda kind 2), built on first use. */
object MiniPlayerPreviousIcon {
    var cached: ImageVector? = null
}
