/*
 * When invoked, stores the favorites-at-start flag for userId in local settings.
 */
package app.localdb

class SetFavoritesAtStart(
    val repository: LocalSettingsRepository,
    val favoritesAtStart: Boolean,
    val userId: String
) {
    suspend operator fun invoke() {
        repository.queries.setFavoritesAtStart(favoritesAtStart, userId)
    }
}
