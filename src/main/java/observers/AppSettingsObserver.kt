package observers

import autoplay.AppSettings
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Observes the current playback, when bound ([settings]), and keeps whether it plays (the
 * play/pause icon's state); app.ui.flow's collectors name it AppSettings.
 */
class AppSettingsObserver(val settings: AppSettings?) {
    val playing = MutableStateFlow(false)
}
