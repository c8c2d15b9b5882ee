package app.ui.tabrow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.tabs.SelectableTabRow
import minified.composeWith

/** The home's tab row (StepContentLambda 3), with the lowered code's composer. */
object TabRows {
    /**
     * [tabs] in a row, [selectedIndex] marked; a tapped tab goes to [onSelect]; [content] draws a
     * tab's label. The flag after [selectedIndex] is a defaulted argument (bit 3 of [default]), read by nothing.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun TabRow(
        modifier: Modifier, tabs: List<*>, selectedIndex: Int, flag: Boolean, onSelect: Function1<*, *>, content: ComposableLambda,
        composer: Composer, changed: Int, default: Int,
    ) = composeWith(composer) {
        SelectableTabRow(tabs, selectedIndex, { (onSelect as (Any?) -> Any?)(it) }, modifier) { tab ->
            content(tab, currentComposer, 0)
        }
    }
}
