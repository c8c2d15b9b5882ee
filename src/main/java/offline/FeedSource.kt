package offline

import app.sync.SyncRepository

/** The synced offline feed as a source, backed by [syncRepository]. */
class FeedSource(val syncRepository: SyncRepository)
