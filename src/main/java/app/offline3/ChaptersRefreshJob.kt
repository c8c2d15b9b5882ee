/*
 * Refreshes chapters for a permalink and, when chapters are already loaded, also starts a list
 * update with their permalinks.
 */
package app.offline3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ChaptersRefreshJob(
    private val repository: ChapterRepository,
    private val permalink: String
) {
    suspend fun run() {
        val currentState = repository.uiState.value
        // Any other state, or an empty chapter list, skips the update.
        if (currentState is ChaptersLoadedState) {
            val permalinks = currentState.chapters.map { it.permalink }
            if (permalinks.isNotEmpty()) {
                // The update is launched, not awaited, so the refresh below starts without waiting
                // for it.
                repository.viewModelScope.launch {
                    ChapterListUpdateJob(repository, permalinks, permalink).run()
                }
            }
        }
        repository.chapterLoader.refreshChapters(permalink)
    }
}
