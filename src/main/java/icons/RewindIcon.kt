package icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The player's rewind vector, built by app.player.icons.SeekIconLambda on first use and reused. */
object RewindIcon {
    @JvmField var cachedIcon: ImageVector? = null
}
