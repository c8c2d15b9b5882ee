package observers

import app.ui.flow.ReferenceCleaner

/**
 * The four observers whose flows the app-wide jobs (app.ui.flow Scoped*Job) collect; the
 * definition sets all four before it starts the jobs.
 */
class FlowRegistry {
    lateinit var referenceCleaner: ReferenceCleaner
    lateinit var settingsObserver: SettingsObserver
    lateinit var playbackObserver: PlaybackObserver
    lateinit var appSettingsObserver: AppSettingsObserver
}
