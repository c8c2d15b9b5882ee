package app.playback

import app.ads.AdsConfig
import logging.Log2

/**
 * Logs the list the user plays from: built on the AdsConfig single that CategoryRepository fills
 * (app.di.ModuleDefinition 18).
 */
class AnalyticsLogger(private val adsConfig: AdsConfig) {

    /** A tab's list was refreshed and becomes the list played from. */
    fun trackRefresh() {
        Log2.debug("Playing from a refreshed list of %d items", adsConfig.settings.size)
    }

    /** A new selection replaces the list played from. */
    fun reset() {
        Log2.debug("Playing from a new selection of %d items", adsConfig.settings.size)
    }

    /** A station page plays its station, which becomes what is played from. */
    fun track() {
        Log2.debug("Playing from a station page")
    }
}
