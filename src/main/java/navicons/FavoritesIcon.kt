package navicons

import androidx.compose.ui.graphics.vector.ImageVector

/** Cache of the outline favourites navigation icon, built on first use by NavigationItems. */
object FavoritesIcon {
    @JvmField
    var cached: ImageVector? = null
}
