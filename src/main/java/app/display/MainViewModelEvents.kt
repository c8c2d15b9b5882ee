package app.display

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The main screen's events (renderMainScreen's onEvent: the mini player's MiniPlayerEvents from
 * EventMapper 5, CheckUnavailable once the view model is ready), each run by EventDispatcher in
 * the view model's scope. Other values are not the view model's and are ignored.
 */
fun MainViewModel.onEvent(event: Any?) {
    if (event is DisplayEvent) viewModelScope.launch { EventDispatcher(event, this@onEvent)() }
}
