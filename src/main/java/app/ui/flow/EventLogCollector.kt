/*
 * Handles each playback snapshot in a fixed order: it first logs the snapshot's string form, then
 * has the observer's repository run ValueUpdate(2) against its player through runInDispatcher.
 */
package app.ui.flow

import app.log.Log2
import playback.metadata.SettingsSnapshot
import app.player4.ValueUpdate
import observers.PlaybackObserver as SnapshotWatcher

class EventLogCollector(
    private val viewModel: SnapshotWatcher,
) : suspend (SettingsSnapshot) -> Unit {

    override suspend fun invoke(snapshot: SettingsSnapshot) {
        Log2.instance.log(snapshot.toString())
        val repository = viewModel.repository
        repository.runInDispatcher(ValueUpdate(2), repository.player)
    }
}
