package offline

import app.offline4.OfflineChapter

// Resolves chapter entities from synced item state by matching the
// chapter permalink.
class ItemFinder(
    // Source of currently synced offline chapters for the authenticated user.
    private val source: SyncedItemSource,
) {
    // Finds the first synced chapter whose permalink matches the requested one.
    suspend fun findByPermalink(
        permalink: String,
    ): OfflineChapter? = source.loadItems().firstOrNull { it.permalink == permalink }
}
