package app.channels

import kotlinx.coroutines.GlobalScope
import presets.PresetStore

/**
 * Holds the shared store, the sign-in checker and GlobalScope.
 */
class ChannelStartupConfig(
    val store: PresetStore,
    val refresher: ProfileSignedInChecker,
    val externalScope: GlobalScope,
) {
    /** The car browser reads the session's settings through the sign-in checker. */
    val repository: ProfileSignedInChecker get() = refresher
}
