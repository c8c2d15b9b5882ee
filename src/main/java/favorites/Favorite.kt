package favorites

import androidx.compose.ui.unit.dp
import stations.FavoriteStation

/** A favourite in the favourites' grid (e_2.c): a station or podcast of the user's presets. */
typealias Favorite = FavoriteStation

object FavoriteGridDefaults {
    /** The space each cell keeps above its card (Dimens.gridSpacing), taken off the rows' spacing. */
    val itemInset = 8.dp
}
