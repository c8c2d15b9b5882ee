/*
 * Holds every argument of one LazyListOverScrollHelper call so the call can be repeated later as a
 * two-argument function of a composer and an int. Each invocation passes the stored values through
 * unchanged, except for the two changed-flag words, which are first run through
 * updateChangedFlags. The composer comes from the caller each time.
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
import listing.LazyLists
import kotlin.jvm.internal.Lambda

internal class LazyListLambda(
    val state: LazyListState,
    val layoutState: LayoutState,
    val itemSpec: ItemSpec,
    val paddings: PaddingValues,
    val reverseLayout: Boolean,
    val scrollSpec: ScrollSpec,
    val overscrollSpec: OverscrollSpec,
    val layoutDirection: MutableState,
    val vertical: Boolean,
    val flingBehavior: FlingBehavior,
    val content: Function1<Any, Any>,
    val `$changed`: Int,
    val `$changed1`: Int,
    val `$default`: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    /**
     * The incoming `$changed` argument is shadowed by the local below and not used, so only the
     * stored flags count.
     */
    override operator fun invoke(`$composer`: Composer?, `$changed`: Int) {
        // Bit 0 is set on the first flag word only, before the update. The second word is updated
        // without it.
        val `$changed` = ComposerSetter.updateChangedFlags(this.`$changed` or 1)
        val `$changed1` = ComposerSetter.updateChangedFlags(`$changed1`)
        // `$default` is passed exactly as stored.
        LazyLists.LazyListOverScrollHelper(
            state,
            layoutState,
            itemSpec,
            paddings,
            reverseLayout,
            scrollSpec,
            overscrollSpec,
            layoutDirection,
            vertical,
            flingBehavior,
            content,
            `$composer`,
            `$changed`,
            `$changed1`,
            `$default`
        )
    }
}
