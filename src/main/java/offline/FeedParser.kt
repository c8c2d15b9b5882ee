package offline

import app.sync.SyncRepository

/** Reads the synced offline feed through [syncRepository]. */
class FeedParser(val syncRepository: SyncRepository)
