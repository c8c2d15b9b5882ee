package navigation

import ads.flow.StateHolder
import app.localdb.LocalSettingsRepository

/** Route handling over the held session and the local settings; no caller reads it yet. */
class RouteHandler(
    val stateHolder: StateHolder,
    val localSettingsRepository: LocalSettingsRepository,
)
