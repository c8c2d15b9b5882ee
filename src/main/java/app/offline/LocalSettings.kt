/*
 * Immutable settings record keyed by userId, with two optional country codes.
 */
package app.offline

data class LocalSettings(
    val userId: String,
    val autoplayEnabled: Boolean,
    val discoverCountryCode: String?,
    val homePageCountryCode: String?,
    val favoritesAtStart: Boolean,
)
