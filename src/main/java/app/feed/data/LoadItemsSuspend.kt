/*
 * Asks the view model's preferences to load the given permalinks under key.
 */
package app.feed.data

class LoadItemsSuspend(
    private val repository: PodcastChaptersViewModel,
    private val ids: List<String>,
    private val key: String
) {
    suspend fun run() {
        repository.preferences.loadFromPermalinks(key, ids)
    }
}
