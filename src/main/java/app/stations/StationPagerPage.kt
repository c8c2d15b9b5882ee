/*
 * Renders one pager page according to its StationType. Stations and Podcasts each draw a list
 * through renderConnectionStatus, while any other type passes state.content, the connection state,
 * the padding and onAction to d_2.g. The two list branches share the modifier, padding, selection
 * flag, connection state and podcasts flag. They differ only in list state, items, view ref, and
 * the first PairEventMapper argument, 2 or 3.
 */
package app.stations

import I.C_2
import L3.c_2
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.dispatch3.PairEventMapper
import app.home.HomeState
import app.home.StationType
import app.home.content
import app.home.isViewEnabled
import app.ui.compose2.ComposeHelpers.Companion.sectionsList as renderConnectionStatus
import androidx.compose.runtime.currentComposer
import com.bumptech.glide.d_2
import java.util.ArrayList

@Composable
internal fun StationPagerPage(
    stationTypes: ArrayList<StationType>,
    weight: Float,
    state: HomeState,
    contentPadding: PaddingValues,
    listState: c_2<*>,
    listItems: C_2,
    onSelect: (Any?) -> Unit,
    secondListState: c_2<*>,
    secondListItems: C_2,
    onAction: (Any?) -> Unit,
    firstViewRef: MutableState<View?>,
    secondViewRef: MutableState<View?>,
    page: Int
) {
    val modifier = Modifier.fillMaxSize()
    // selected is true only when weight is exactly 0f, so 0.5f gives false.
    val selected = weight == 0f

    when (stationTypes[page]) {
        StationType.Stations -> {
            // The view ref's value is passed only while state.isViewEnabled is true; otherwise
            // null goes in.
            val activeView = firstViewRef.value.takeIf {
                state.isViewEnabled
            }

            renderConnectionStatus(
                modifier,
                contentPadding,
                listState,
                listItems,
                selected,
                state.connectionState,
                activeView,
                state.isPodcastsEnabled,
                remember(onSelect) {
                    // Keyed on onSelect, so the same mapper is reused across recompositions and
                    // rebuilt only when the callback instance changes.
                    PairEventMapper(2, onSelect)
                },
                currentComposer, 0, 0
            )
        }

        StationType.Podcasts -> {
            val activeView = secondViewRef.value.takeIf {
                state.isViewEnabled
            }

            renderConnectionStatus(
                modifier,
                contentPadding,
                secondListState,
                secondListItems,
                selected,
                state.connectionState,
                activeView,
                state.isPodcastsEnabled,
                remember(onSelect) {
                    PairEventMapper(3, onSelect)
                },
                currentComposer, 0, 0
            )
        }

        else -> d_2.g(state.content, state.connectionState, contentPadding, onAction, currentComposer, 0)
    }
}
