/*
 * When invoked, stores the discover country code for userId, and a null code is passed through as
 * null.
 */
package app.localdb

class SetDiscoverCountryCode(private val repository: LocalSettingsRepository, private val discoverCountryCode: String?, private val userId: String) {
    suspend operator fun invoke() {
        repository.queries.setDiscoverCountryCode(discoverCountryCode, userId)
    }
}
