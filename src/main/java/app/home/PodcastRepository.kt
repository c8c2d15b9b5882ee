package app.home

import ads.flow.StateHolder
import app.localdb.LocalSettingsRepository

/** Where the home stores the user's choices: the session they belong to and the local settings. */
class PodcastRepository(
    val sessionRepository: StateHolder,
    val localDataSource: LocalSettingsRepository,
)
