package app.content

import app.settings.ConfigSource

/**
 * Which content needs a premium account (app.di.playback.DependencyFactory 8): the browse
 * repository locks it for free accounts, the category pages mark it, and the car's lists hide it
 * from guests.
 */
class ContentRules(private val source: ConfigSource) {
    val premiumCatalog: Set<String>
        get() = source.premiumCatalog

    /** The rules as the category pages read them. */
    val premiumStore: ContentRules
        get() = this

    /** The rules as the car's filtered lists read them. */
    val rules: ContentRules
        get() = this

    fun isPremium(permalink: String): Boolean = permalink in premiumCatalog

    /** Content a guest may not see. */
    fun isBlocked(mediaId: String): Boolean = isPremium(mediaId)
}
