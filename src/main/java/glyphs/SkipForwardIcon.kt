package glyphs

import androidx.compose.ui.graphics.vector.ImageVector

/** The player's skip-forward vector, built by app.player.icons.SeekIconLambda on first use and reused. */
object SkipForwardIcon {
    @JvmField var cachedIcon: ImageVector? = null
}
