package app.playback

import app.ads.AdsConfig

/**
 * The permalinks of the list the user last played from (a home row, a category, a favourites
 * tab), kept in the AdsConfig single so that the classes built on it read the same list.
 */
class CategoryRepository(private val adsConfig: AdsConfig) {

    /** A home row's stations (HandleRadioSelection). */
    fun setStations(permalinks: List<*>) {
        adsConfig.settings = permalinks
    }

    /** A category's items (the category screen). */
    fun save(permalinks: List<*>) {
        adsConfig.settings = permalinks
    }

    /** A tab's items (the favourites screen). */
    fun update(permalinks: List<*>) {
        adsConfig.settings = permalinks
    }
}
