/*
 * Holds the state for two auth flows and for sign-ins started from an Activity. Init starts one
 * collector per flow, and the three loading flags are combined into uiState.
 */
package app.state3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.spotify.SpotifyAuthLauncher
import app.auth.state.AuthState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class StateViewModel(val repository: SpotifyAuthLauncher) : ViewModel() {
    /**
     * Written by StateCollector, which compares against it to detect the move into an in-progress
     * state.
     */
    var lastPrimaryState: AuthState? = null
    var lastSecondaryState: AuthState? = null
    val primaryLoading = MutableStateFlow(false)
    val secondaryLoading = MutableStateFlow(false)
    val activityLoading = MutableStateFlow(false)
    /**
     * SharingStarted.Lazily starts combining on the first subscriber and keeps going until
     * viewModelScope is cancelled; before the first combined value, uiState is Idle.
     */
    val uiState = combine(primaryLoading, secondaryLoading, activityLoading, StatusCombineLambda(4, null) as suspend (Boolean, Boolean, Boolean) -> PlayerState2).stateIn(viewModelScope, SharingStarted.Lazily, PlayerState2.Idle)

    init {
        viewModelScope.launch {
            observePrimaryState(this@StateViewModel)
        }
        viewModelScope.launch {
            observeSecondaryState(this@StateViewModel)
        }
    }

    /** The music services screen's events: a tapped service starts its sign-in from that Activity. */
    fun eventHandler(request: ActivityHolder) {
        viewModelScope.launch(block = ActivityStateLauncher(this, request, null))
    }
}
