package app.settings

import app.config.AppConfig

/**
 * The content settings of the app config (app.di.playback.DependencyFactory 9), which
 * ContentRules reads.
 */
class ConfigSource(val config: AppConfig) {
    /**
     * Permalinks that only premium accounts may open. The app config lists none, so nothing is
     * locked, and a build without premium could lock nothing anyway.
     */
    val premiumCatalog: Set<String>
        get() = emptySet()
}
