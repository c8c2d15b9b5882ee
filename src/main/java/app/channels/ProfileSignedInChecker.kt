/*
 * Gates favourite loading on sign-in: the session holder's current state decides whether the
 * remote list is fetched and copied into the shared store. settings exposes the session stream
 * without its null values.
 */
package app.channels

import app.catalog.ChannelDto
import app.errors.NotSignedInException
import app.player.state.mapSuccess
import app.player.state.toFailure
import app.result.Result
import app.session.ReadyState
import app.session.SessionState
import ads.flow.StateHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import presets.PresetRemoteSource
import presets.PresetStore

class ProfileSignedInChecker(
    private val sessionStore: StateHolder,
    private val remote: PresetRemoteSource,
    private val store: PresetStore,
) {
    /** The current session, once one is known; what it may browse changes on sign-in and sign-out. */
    val settings: Flow<SessionState> = sessionStore.store.sessionStates.filterNotNull()

    suspend fun ensureSignedIn(): Result<List<ChannelDto>> {
        // A missing state counts as signed out, so the call fails with NotSignedInException and
        // makes no request.
        val isSignedIn = sessionStore.store.state.value?.session is ReadyState
        return if (!isSignedIn) {
            NotSignedInException().toFailure()
        } else {
            remote.getPresets().mapSuccess { presets: List<ChannelDto> ->
                presets.also { store.mutablePresets.value = it }
            }
        }
    }

}
