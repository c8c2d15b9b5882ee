package app.settings

import app.config.AppConfig

/**
 * The content settings of the app config (app.di.playback.DependencyFactory 9), which
 * ContentRules reads.
 */
class ConfigSource(val config: AppConfig) {
    /** Permalinks that only premium accounts may open: the app's premium_catalog.txt, one per line. */
    val premiumCatalog: Set<String> =
        ConfigSource::class.java.getResourceAsStream("/premium_catalog.txt")?.bufferedReader()
            ?.useLines { lines -> lines.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.toSet() }
            .orEmpty()
}
