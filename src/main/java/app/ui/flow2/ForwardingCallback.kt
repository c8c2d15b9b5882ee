package app.ui.flow2

import V.P1_2
import androidx.compose.runtime.MutableState
import app.feed.data.FeedEntry
import app.ui.launchModalState
import kotlinx.coroutines.CoroutineScope

/**
 * Calls launchModalState before forwarding the entry, so the modal state is started before the
 * callback runs.
 */
private class ForwardingCallback(
    private val flag: P1_2,
    private val state: CoroutineScope,
    private val controller: MutableState<Boolean>,
    private val callback: (FeedEntry) -> Unit,
) : (FeedEntry) -> Unit {

    override fun invoke(p1: FeedEntry) {
        launchModalState(flag, state, controller)
        callback(p1)
    }
}

/**
 * Same order as ForwardingCallback: modal state first, then the callback.
 */
private class SecondForwardingCallback(
    private val flag: P1_2,
    private val state: CoroutineScope,
    private val controller: MutableState<Boolean>,
    private val callback: (FeedEntry) -> Unit,
) : (FeedEntry) -> Unit {

    override fun invoke(p1: FeedEntry) {
        launchModalState(flag, state, controller)
        callback(p1)
    }
}

private class ThirdForwardingCallback(
    private val flag: P1_2,
    private val state: CoroutineScope,
    private val controller: MutableState<Boolean>,
    private val callback: (FeedEntry) -> Unit,
) : (FeedEntry) -> Unit {

    override fun invoke(p1: FeedEntry) {
        launchModalState(flag, state, controller)
        callback(p1)
    }
}
