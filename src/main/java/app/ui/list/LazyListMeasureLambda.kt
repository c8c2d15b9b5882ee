/*
 * Stores the arguments of one ComposeHelpers.renderLazyItem call and repeats that call whenever it
 * is invoked with a composer. Like the list lambda, it sets bit 0 of the first changed-flag word
 * and passes both flag words through updateChangedFlags.
 */
package app.ui.list

import runtime.*
import state.MutableState
import layout.OverscrollSpec
import layout.PaddingValues
import layout.ScrollSpec
import runtime.Composer
import runtime.ComposerSetter
import surface.LayoutState
import app.dispatch.FlingBehavior
import app.ui.compose2.ComposeHelpers
import kotlin.jvm.internal.Lambda

internal class LazyListMeasureLambda(
    val state: LayoutState,
    val measureResult: ItemSpec,
    val itemProvider: ItemSpecHolder,
    val contentPadding: PaddingValues,
    val isVertical: Boolean,
    val layoutDirection: MutableState,
    val isReadOnly: Boolean,
    val flingBehavior: FlingBehavior,
    val overscrollEffect: ScrollSpec,
    val overscrollSpec: OverscrollSpec,
    val sidePadding: Function1<Any, Any>,
    val changedFlags: Int,
    val changedFlags1: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * p2 is ignored, so the flags always come from the stored values.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val flags = ComposerSetter.updateChangedFlags(changedFlags or 1)
        val flags1 = ComposerSetter.updateChangedFlags(changedFlags1)

        ComposeHelpers.renderLazyItem(
            state, measureResult, itemProvider, contentPadding, isVertical,
            layoutDirection, isReadOnly, flingBehavior, overscrollEffect,
            overscrollSpec, sidePadding, p1, flags, flags1
        )
    }
}
