package offline

import ads.flow.StateHolder
import app.localdb.OfflineChapterRepository

/**
 * The signed-in user's downloaded episodes, read from the offline chapter table; [scope] holds the session that
 * picks the user. Built by app.di7.DependencyDefinitions; no caller reads it yet.
 */
class OfflineEpisodeStore(
    val scope: StateHolder,
    val repository: OfflineChapterRepository,
)
