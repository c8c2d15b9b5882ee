/*
 * Routes feed events: a ShowDescription event sets adFlag to true, and any other event goes to
 * next. Whichever branch runs, launchModalState is then called with the navigator, scope and
 * state.
 */
package app.events

import V.P1_2
import androidx.compose.runtime.MutableState
import app.feed.data.ChapterItemEvent
import app.feed.data.FeedEvent
import app.feed.data.ShowDescription
import app.ui.launchModalState
import kotlinx.coroutines.CoroutineScope

class EventHandler(
    private val adFlag: MutableState<Boolean>,
    private val next: (Any) -> Unit,
    private val navigator: P1_2,
    private val scope: CoroutineScope,
    private val state: MutableState<Boolean>,
    private val kind: Int,
) : (FeedEvent) -> Unit {
    override fun invoke(event: FeedEvent) {
        // kind 0 passes the event to next unchanged. Every other value, negatives included, wraps
        // it in ChapterItemEvent first.
        when (kind) {
            0 -> {
                if (event is ShowDescription) {
                    adFlag.value = true
                } else {
                    next(event)
                }
                // This runs after either branch, so a description event also launches the modal
                // state.
                launchModalState(navigator, scope, state)
            }

            else -> {
                if (event is ShowDescription) {
                    adFlag.value = true
                } else {
                    next(ChapterItemEvent(event))
                }
                launchModalState(navigator, scope, state)
            }
        }
    }
}
