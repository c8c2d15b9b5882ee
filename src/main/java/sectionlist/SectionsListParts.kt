package sectionlist

import android.view.View
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.ui.compose2.ComposeHelpers
import connection.ConnectionState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ComposeHelpers.sectionsList's effect, keyed on its screen being resumed: back on screen with a
 * connection, sections that failed to load, or whose rows failed (the retrying flag), load again.
 */
class RefreshEffect(
    private val sections: LazyPagingItems<*>,
    private val connectionStatus: ConnectionState,
    private val resumedState: State<*>,
    private val retrying: MutableState<Any?>,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (resumedState.value == true && connectionStatus.isConnected && (sections.loadState.hasError || retrying.value == true)) {
            retrying.value = false
            sections.refresh()
        }
    }
}

/**
 * ComposeHelpers.sectionsList's effect, keyed on whether a banner view is present: the first time one
 * comes while the list is at its top, the list scrolls up by [offset] pixels, so that the banner
 * above the rows it kept in view shows.
 */
class ScrollEffect(
    private val view: View?,
    private val listState: LazyListState,
    private val offset: Float,
    private val scrolled: MutableState<Any?>,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (view != null && scrolled.value != true) {
            scrolled.value = true
            if (listState.firstVisibleItemIndex <= 1) listState.animateScrollBy(-offset)
        }
    }
}

/** Restarts ComposeHelpers.sectionsList with its arguments when its scope is invalidated. */
class SectionsRestartLambda(
    private val modifier: Modifier,
    private val contentPadding: PaddingValues,
    private val sections: LazyPagingItems<*>,
    private val listState: LazyListState,
    private val scrollEnabled: Boolean,
    private val connectionStatus: ConnectionState,
    private val view: View?,
    private val expanded: Boolean,
    private val onItemClicked: (Any?, Any?) -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeHelpers.sectionsList(
            modifier, contentPadding, sections, listState, scrollEnabled, connectionStatus, view, expanded, onItemClicked,
            composer, Z.c_2.k(changed or 1), defaults,
        )
    }
}
