/*
 * Builds the station screen from a header layout whose header is HomeTabBar and whose body is
 * StationPagerContent. The page types, HomeState and pager state are threaded through both. The
 * insets feed the tab bar and the body's horizontal padding. The pages get a separate padding
 * built from the theme's top inset and the insets' bottom.
 */
package app.stations

import I.C_2
import L3.c_2
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.radio2.ItemListContent as HeaderLayout
import ui.motion.ScrollFlingEffect as HeaderState
import app.home.HomeState
import app.home.StationType
import app.tabs.HomeTabBar
import theme.LocalDimens as LocalDimensions
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun StationScreen(
    insets: PaddingValues,
    headerState: HeaderState,
    pageTypes: ArrayList<StationType>,
    state: HomeState,
    scope: CoroutineScope,
    settings: PagerState,
    weight: Float,
    pagerStateA: c_2<*>,
    itemsA: C_2,
    onSelect: (Any?) -> Unit,
    pagerStateB: c_2<*>,
    itemsB: C_2,
    onAction: (Any?) -> Unit,
    viewA: MutableState<View?>,
    viewB: MutableState<View?>
) {
    // Top comes from LocalDimensions rather than from insets. Start and end stay zero because
    // StationPagerContent already pads horizontally from insets.
    val padding = PaddingValues(
        top = LocalDimensions.current.topInset,
        bottom = insets.calculateBottomPadding()
    )

    HeaderLayout(
        null,
        headerState,
        { HomeTabBar(insets, pageTypes, state, scope, settings, it) }
    ) { modifier ->
        StationPagerContent(
            pageTypes = pageTypes,
            weight = weight,
            state = state,
            modifier = modifier,
            pagerStateA = pagerStateA,
            itemsA = itemsA,
            onSelect = onSelect,
            pagerStateB = pagerStateB,
            itemsB = itemsB,
            onAction = onAction,
            viewA = viewA,
            modifier2 = viewB,
            modifier3 = insets,
            contentPadding = padding,
            settings = settings
        )
    }
}
