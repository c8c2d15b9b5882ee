package app.ads

/**
 * Single built by app.di.ModuleDefinition 16, which sets [settings] to an empty list right after
 * construction; AnalyticsLogger and CategoryRepository are built on it.
 */
class AdsConfig {
    var settings: List<*> = emptyList<Any?>()
}
