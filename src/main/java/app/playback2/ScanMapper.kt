package app.playback2

import ads.flow.StateHolder
import app.channels.EventTracker

/**
 * What ActionHandler's favourite actions use (DefinitionLambda 9): the session holder, checked
 * for a signed-in session, and the favourite toggle.
 */
class ScanMapper(
    val sessionRepository: StateHolder,
    val remote: EventTracker,
)
