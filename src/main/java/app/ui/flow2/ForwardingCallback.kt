/*
 * Builds feed-entry handlers that first run launchModalState with the given value, scope and shown
 * flag, then pass the entry to the wrapped callback. A factory picks one of three private classes
 * by an integer kind; in the shown code all three do the same work in the same order.
 */
package app.ui.flow2

import V.P1_2
import androidx.compose.runtime.MutableState
import app.feed.data.FeedEntry
import app.ui.launchModalState
import kotlinx.coroutines.CoroutineScope

private class ForwardingCallback(
    private val flag: P1_2,
    private val state: CoroutineScope,
    private val controller: MutableState<Boolean>,
    private val callback: (FeedEntry) -> Unit,
) : (FeedEntry) -> Unit {

    /**
     * If the callback throws, launchModalState has already run.
     */
    override fun invoke(p1: FeedEntry) {
        launchModalState(flag, state, controller)
        callback(p1)
    }
}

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

/**
 * The three callbacks under one name, as the player's episode sheet (ui.norrelor.NorrelorContent 1)
 * builds them for its rows: [kind] 0 the show's, 1 mark as played, 2 the timer. [controller] is the
 * sheet's shown flag.
 */
@Suppress("UNCHECKED_CAST")
fun ForwardingCallback(
    flag: P1_2,
    state: CoroutineScope,
    controller: MutableState<*>,
    callback: (FeedEntry) -> Unit,
    kind: Int,
): (FeedEntry) -> Unit {
    // The cast is unchecked because of type erasure, so it never fails here; a state holding a
    // non-Boolean value would only fail where its value is read as Boolean.
    val shown = controller as MutableState<Boolean>
    // Any kind other than 0 or 1, including negative values, selects the third class.
    return when (kind) {
        0 -> ForwardingCallback(flag, state, shown, callback)
        1 -> SecondForwardingCallback(flag, state, shown, callback)
        else -> ThirdForwardingCallback(flag, state, shown, callback)
    }
}
