package offline

import app.localdb.OfflineChapterRepository

/** The offline chapter rows as the podcast repository reads them (a chapter's local copy). */
class ItemCache(val repository: OfflineChapterRepository)
