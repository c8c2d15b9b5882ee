package app.icons.next

import androidx.compose.ui.graphics.vector.ImageVector

/** The mini player's next button vector (LoginComposeLambda kind 2), built on first use. */
object MiniPlayerNextIcon {
    var cached: ImageVector? = null
}
