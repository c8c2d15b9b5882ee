package app.sources

import kotlinx.coroutines.flow.Flow

/**
 * One source of what the player shows for the playing item (a chapter's or a live radio's
 * metadata); CombinedMetadataSource takes every one Koin holds.
 */
interface StationListener {
    /** Whether [permalink] is an item this source describes. */
    fun isChapter(permalink: String): Boolean

    val metadata: Flow<Any?>
}
