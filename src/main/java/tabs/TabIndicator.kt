/*
 * Draws a rounded highlight behind the selected tab and animates it over 250 ms, moving it to that
 * tab's left edge and resizing it to that tab's width. Nothing is drawn for an empty tab list.
 */
package tabs

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.zIndex
import theme.LocalDimens

@Composable
fun TabIndicator(
    tabPositions: List<TabPosition>,
    selectedIndex: Int,
    indicatorColor: State<Color>
) {
    if (tabPositions.isEmpty()) return

    // An out-of-range index falls back to the first tab.
    val currentTab = tabPositions[if (selectedIndex < 0 || selectedIndex >= tabPositions.size) 0 else selectedIndex]

    // Width and offset share one tween spec, so both finish together. A change of index retargets
    // both: for example, index 5 of three tabs, like index -1, animates to tab 0.
    val tabWidth by animateDpAsState(
        targetValue = currentTab.width,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        label = "TabWidthAnimation"
    )

    val tabOffset by animateDpAsState(
        targetValue = currentTab.left,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        label = "TabOffsetAnimation"
    )

    // fillMaxWidth followed by wrapContentSize(BottomStart) lets the narrower box sit at the start
    // before offset shifts it, and zIndex(-1f) draws it beneath sibling tab content. Reading
    // indicatorColor.value here makes the indicator recompose when the color changes.
    Box(
        Modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.BottomStart)
            .offset(x = tabOffset)
            .width(tabWidth)
            .fillMaxHeight()
            .background(indicatorColor.value, RoundedCornerShape(LocalDimens.current.tabIndicatorCornerRadius))
            .zIndex(-1f)
    )
}
