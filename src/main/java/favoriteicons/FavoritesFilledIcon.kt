package favoriteicons

import androidx.compose.ui.graphics.vector.ImageVector

/** Cache of the filled favourites navigation icon, built on first use by NavigationItems. */
object FavoritesFilledIcon {
    @JvmField
    var cached: ImageVector? = null
}
