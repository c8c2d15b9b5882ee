/*
 * Loads the progress of every chapter in a podcast and mirrors each entry into the offline store.
 * A GuestUser session gets an empty list without a network call. A ReadyState session fetches the
 * podcast's chapter progress and turns each response entry into a ChapterProgressEntry keyed by
 * chapter permalink.
 */
package app.playback7

import ads.flow.FirstValueReader
import ads.flow.readFirst
import app.player.state.GuestUser
import app.player.state.ReadyState
import app.progress.ChapterProgressEntry
import offline.OfflineProgressStore
import progress.remote2.ProgressRemoteSource
import app.player.state.mapResult
import result.Result
import result.Success

class ChapterTrackLoader(
    private val remote: ProgressRemoteSource,
    private val localStore: FirstValueReader,
    private val positionApi: OfflineProgressStore
) {

    suspend fun loadChapter(podcast2Id: String): Result<*> {
        val readyState = localStore.readFirst().sessionState
        return when (readyState) {
            is GuestUser ->  Success(emptyList<ChapterProgressEntry>())
            is ReadyState -> {
                // apply hands back the mapped list unchanged, so saving each entry offline does
                // not alter the returned list.
                remote.getPodcastChaptersProgress(podcast2Id).mapResult { response ->
                    response.data.map { entry ->
                        ChapterProgressEntry(
                            entry.chapterPermalink,
                            entry.seconds,
                            entry.finished
                        )
                    }.apply {
                        // Mirror every fetched position into the offline store
                        forEach { positionApi.savePosition(it.permalink, it.seconds, it.finished) }
                    }
                }
            }
        }

    }
}
