package app.ticker

import ads.flow.SessionRunner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.request.ConstraintEventHandler
import app.session.SessionState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Polling runs in viewModelScope, so it stops when the ViewModel is cleared; the delay is where
 * that cancellation takes effect between sessions.
 */
class PollViewModel(val source: SessionRunner) : ViewModel() {

    val loading = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loading.asStateFlow()

    /** The session source, as the account and profile pollers name it. */
    val accountRepository: SessionRunner get() = source

    init {
        viewModelScope.launch {
            // Polls the source every five seconds
            flow {
                while (true) {
                    emit(source.runSession())
                    // The wait starts after runSession returns, so each cycle lasts five seconds
                    // plus the session's own duration.
                    delay(5000)
                }
            }.collect(ConstraintEventHandler(this@PollViewModel, 8))
        }
    }

    /** Each polled session (ConstraintEventHandler kind 8): loading while it is not signed in. */
    fun onPollLoaded(session: Any?) {
        loading.value = !(session as SessionState).isReady()
    }
}
