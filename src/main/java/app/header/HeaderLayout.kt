package app.header

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * The collapsing header's offset, in pixels: scrolling a list up pushes the header out by up to
 * its height, scrolling down brings it back before the list moves.
 */
class HeaderState(initialHeight: Int) : NestedScrollConnection {
    var height by mutableIntStateOf(initialHeight)
    var offset by mutableFloatStateOf(0f)

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val newOffset = (offset + available.y).coerceIn(-height.toFloat(), 0f)
        val consumed = newOffset - offset
        offset = newOffset
        return Offset(0f, consumed)
    }
}

/**
 * Without a state the header sits above the body. With one, the header is drawn over the body's
 * top, which a spacer keeps free as far as the header shows; the body gets the nested scroll.
 */
@Composable
fun HeaderLayout(
    modifier: Modifier?,
    state: HeaderState?,
    header: @Composable () -> Unit,
    body: @Composable (Modifier) -> Unit
) {
    if (state == null) {
        Column(modifier ?: Modifier) {
            header()
            body(Modifier)
        }
    } else {
        Box(modifier ?: Modifier) {
            Column {
                val visible = with(LocalDensity.current) { (state.height + state.offset).coerceAtLeast(0f).toDp() }
                Spacer(Modifier.height(visible))
                body(Modifier.weight(1f).nestedScroll(state))
            }
            // The header is measured and moved through its box.
            Box(
                Modifier
                    .onSizeChanged { state.height = it.height }
                    .offset { IntOffset(0, state.offset.roundToInt()) }
            ) { header() }
        }
    }
}
