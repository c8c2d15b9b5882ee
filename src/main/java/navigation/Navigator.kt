package navigation

import ads.flow.RequestFactory
import app.localdb.LocalSettingsRepository

/** Navigation over the local settings and the session requests; no caller reads it yet. */
class Navigator(
    val localSettingsRepository: LocalSettingsRepository,
    val requestFactory: RequestFactory,
)
