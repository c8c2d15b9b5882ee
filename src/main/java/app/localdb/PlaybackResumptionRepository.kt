/*
 * Gives SavePlaybackResumption access to the playback resumption queries and defines no methods of
 * its own.
 */
package app.localdb

import app.db.AppDatabase
import kotlinx.coroutines.Dispatchers

class PlaybackResumptionRepository(
    database: AppDatabase
) {
    internal val dispatcher = Dispatchers.Default
    internal val queries  = database.playbackResumptionQueries
}
