/*
 * Builds tab-row pieces for four modes chosen by type. Modes 0 and 2 and the fallback mode each
 * render one label through ProgressIndicatorComposable, with instanceCount as the selected flag,
 * and return Unit. Mode 1 instead returns the incoming Modifier with a height and padding applied,
 * and there instanceCount switches to the compact height.
 */
package app.ui3

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.chapter.PlayState
import app.library.ChapterTab
import theme.LocalDimens
import model.ProgressIndicatorComposable
import ui.tabs.ClickEvent

class TabLabelComposable(val instanceCount: Boolean, val type: Int) {
    @Composable
    operator fun invoke(p1: Any): Any {
        when (type) {
            0 -> {
                val tab = p1 as ClickEvent
                val text = when (tab) {
                    // The when covers both ClickEvent values, so every tab gets a fixed string
                    // resource.
                    ClickEvent.Stations -> stringResource(2131886839)
                    ClickEvent.Podcasts -> stringResource(2131886838)
                }
                ProgressIndicatorComposable(text, selected = instanceCount)
                return Unit
            }

            1 -> {
                val state = p1 as Modifier
                val d = LocalDimens.current
                // The if-else spans the rest of the expression. For example, with rowHeight 48dp,
                // extraHeight 16dp and horizontalPadding 8dp, the height is 48dp when
                // instanceCount is true and 48+16+16 = 80dp when it is false.
                val top: Dp = d.rowHeight + if (instanceCount) 0.dp else d.extraHeight + d.horizontalPadding * 2
                return state
                    .height(top)
                    .padding(horizontal = d.horizontalPadding)
            }

            2 -> {
                val it: PlayState = p1 as PlayState
                // Labels are chosen by ordinal; any ordinal above 1 throws
                // NoWhenBranchMatchedException.
                val resId = when (it.ordinal) {
                    0 -> 2131886783
                    1 -> 2131886784
                    else -> throw NoWhenBranchMatchedException()
                }
                ProgressIndicatorComposable(stringResource(resId), selected = instanceCount)
                return Unit
            }

            else -> {
                val it: ChapterTab = p1 as ChapterTab
                val resId = when (it.ordinal) {
                    // Ordinal 0 uses the same resource id as the Podcasts label in mode 0.
                    0 -> 2131886838
                    1 -> 2131886819
                    2 -> 2131886820
                    else -> throw NoWhenBranchMatchedException()
                }
                ProgressIndicatorComposable(stringResource(resId), selected = instanceCount)
                return Unit
            }
        }
    }
}
