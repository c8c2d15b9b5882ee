package app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.flow.Flow

/**
 * Hands each one-off event of a view model's flow to onEvent, as it arrives, while the caller is
 * in composition. A new flow restarts the collection; a new onEvent takes over without one.
 */
@Composable
fun <T> CollectEvents(events: Flow<T>, onEvent: (T) -> Any?) {
    val currentOnEvent by rememberUpdatedState(onEvent)
    LaunchedEffect(events) {
        events.collect { currentOnEvent(it) }
    }
}
