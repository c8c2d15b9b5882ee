package profile

import ads.flow.StateHolder
import app.channels.ProfileSignedInChecker
import app.session.ReadyState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import presets.PresetStore

/**
 * Keeps the favourites in step with the session: each sign-in loads the user's presets, a
 * sign-out empties the store.
 */
class ProfileSyncService(
    private val userEventProvider: StateHolder,
    private val profileSignedInChecker: ProfileSignedInChecker,
    private val presetStore: PresetStore,
    scope: GlobalScope,
) {
    init {
        scope.launch {
            userEventProvider.store.state
                .map { (it?.session as? ReadyState)?.id }
                .distinctUntilChanged()
                .collect { userId ->
                    if (userId != null) profileSignedInChecker.ensureSignedIn()
                    else presetStore.mutablePresets.value = emptyList()
                }
        }
    }
}
