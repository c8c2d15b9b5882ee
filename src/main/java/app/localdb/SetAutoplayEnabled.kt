/*
 * When invoked, writes the autoplay flag for userId into local settings through the repository's
 * queries.
 */
package app.localdb

class SetAutoplayEnabled(private val repository: LocalSettingsRepository, private val autoplayEnabled: Boolean, private val userId: String) {
    suspend operator fun invoke() {
        repository.queries.setAutoplayEnabled(autoplayEnabled, userId)
    }
}
