package navigation

import ads.flow.StateHolder
import app.config.NorrelorConfig
import app.localdb.LocalSettingsRepository

/** Route resolution over the held session, the local settings and the config. */
class RouteResolver(
    val stateHolder: StateHolder,
    val localSettingsRepository: LocalSettingsRepository,
    val config: NorrelorConfig,
)
