package app.player2

import ads.flow.StateHolder
import app.search.SearchService
import config.AppConfig
import time.Clock

/**
 * The player screen's stream actions (di6 module 16, KoinDefinitions 25): the export of the
 * playing track (SearchService) with the session and the config. [PlayerController] takes it.
 */
class StreamPlaybackController(
    val searchService: SearchService,
    val stateHolder: StateHolder,
    val config: AppConfig,
    val clock: Clock,
)
