/*
 * Turns one DisplayEvent into a call on MainViewModel when invoked. Mini-player actions go
 * straight to the view model's queue, ads or user use case, while CheckUnavailable launches a
 * coroutine that sends a toast or a clear-toast event through uiEventSender.
 */
package app.display

import androidx.lifecycle.viewModelScope
import app.miniplayer.OpenPlayer
import app.miniplayer.SwitchSource
import app.miniplayer.ToggleAutoplay
import com.norrelor.android.resources.R
import kotlinx.coroutines.launch

class EventDispatcher(
    private val event: DisplayEvent,
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke() {
        when (event) {
            is MiniPlayerEvent -> when (event.event) {
                SwitchSource -> viewModel.queueUseCase.switchIfNeeded(null)
                ToggleAutoplay -> viewModel.adsUseCase()
                OpenPlayer -> viewModel.userUseCase()
            }
            CheckUnavailable -> viewModel.apply {
                // Launched in viewModelScope, so invoke returns before the event is sent.
                viewModelScope.launch {
                    if (favoritesRepository.isCarOrTvDevice()) {
                        uiEventSender.send(DisplayToast(R.string.automotive_unavailable))
                    } else {
                        uiEventSender.send(ClearToast)
                    }
                }
            }
        }
    }
}
