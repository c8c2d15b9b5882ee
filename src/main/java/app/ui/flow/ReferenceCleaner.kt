package app.ui.flow

import autoplay.AppSettings
import kotlinx.coroutines.flow.MutableStateFlow
import playback.CurrentPlayback

/**
 * Holds the current playback while an item is loaded and drops it when the player idles or
 * ends (LoadCollector keeps it); built by app.di5.ServiceDefinitions while no
 * lifecycle.Cancellable is bound. app.ui.flow's collectors name it LoadHandler.
 */
class ReferenceCleaner(val settings: AppSettings?) {
    val current = MutableStateFlow<CurrentPlayback?>(null)
}
