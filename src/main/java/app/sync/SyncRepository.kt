package app.sync

import ads.flow.RequestFactory
import app.localdb.OfflineChapterRepository
import kotlinx.coroutines.CoroutineScope
import offline.SoftDeletedChapterCleaner
import offline.UserResolver

/**
 * Offline sync: the user's chapter rows ([repository], user from [userResolver]), session requests
 * from [requestFactory], removal of soft-deleted chapters by [cleaner]; work runs in
 * [applicationScope], which outlives any screen.
 */
class SyncRepository(
    val requestFactory: RequestFactory,
    val repository: OfflineChapterRepository,
    val userResolver: UserResolver,
    val cleaner: SoftDeletedChapterCleaner,
    val applicationScope: CoroutineScope,
)
