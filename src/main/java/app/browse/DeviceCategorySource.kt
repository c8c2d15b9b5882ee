package app.browse

import android.content.Context
import com.norrelor.android.resources.R.string

/** The car browse tree's on-device categories: the root's children, titled from the app context. */
class DeviceCategorySource(val context: Context) {
    /** A root child: the id it is browsed under and its title. */
    class Root(val permalink: String, val titleRes: Int)

    // In the order LoadCategoryChildren gives them their icons.
    val categories = listOf(
        Root("categories/norrelor_selection", string.section_stations),
        Root("categories/podcasts_selection", string.section_podcasts),
        Root("norrelorBrowserFavoritesRootCategory", string.navigation_favorites),
        Root("norrelorBrowserDiscoverCategory", string.navigation_discover),
    )
}
