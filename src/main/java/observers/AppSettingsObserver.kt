package observers

import autoplay.AppSettings

/** Observes the playback settings, when bound. */
class AppSettingsObserver(val appSettings: AppSettings?)
