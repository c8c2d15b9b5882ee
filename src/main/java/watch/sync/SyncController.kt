package watch.sync

import app.continuity.ContinuityApi
import app.link.LinkCache
import autoplay.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Continue listening: from creation on, each settled playback change is sent to the continuity
 * API (DebouncedStateObserver). The collection runs in [applicationScope], which is never
 * cancelled.
 */
class SyncController(
    appSettings: AppSettings,
    val continuityApi: ContinuityApi,
    val linkCache: LinkCache,
    applicationScope: CoroutineScope,
) {
    val settings = appSettings

    init {
        applicationScope.launch { DebouncedStateObserver(this@SyncController).observe() }
    }
}

/** The sync jobs' name for [SyncController]. */
typealias PlaybackOwner = SyncController
