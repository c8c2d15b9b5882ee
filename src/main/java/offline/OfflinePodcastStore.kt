package offline

import ads.flow.StateHolder
import app.localdb.OfflineChapterRepository

/**
 * The signed-in user's podcasts of the downloaded chapters, read from the offline chapter table; [scope] holds the session that
 * picks the user. Built by app.di7.DependencyDefinitions; no caller reads it yet.
 */
class OfflinePodcastStore(
    val scope: StateHolder,
    val repository: OfflineChapterRepository,
)
