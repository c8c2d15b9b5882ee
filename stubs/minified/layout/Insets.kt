// Invented names for PaddingValues' top and bottom padding, a dp added to a float (minified Dp is a
// float) and foundation-layout's WindowInsetsHolder.
package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import minified.composeValue

/** calculateTopPadding(), in dp. */
fun PaddingValues.top(): Float = calculateTopPadding().value

/** calculateBottomPadding(), in dp. */
fun PaddingValues.bottom(): Float = calculateBottomPadding().value

operator fun Float.plus(other: Dp): Float = this + other.value

/**
 * WindowInsetsHolder (internal to foundation-layout), read through its public getter: [insets] is
 * the holder's navigation bars, which the bottom sheets take.
 */
class InsetsHolder(val insets: WindowInsets) {
    companion object {
        /** The holder's companion itself (WindowInsetsHolder.Companion). */
        @JvmStatic
        val cache: Companion get() = this

        /** WindowInsetsHolder.current(), as WindowInsets.navigationBars reads it. */
        @JvmStatic
        fun current(composer: Composer): InsetsHolder = InsetsHolder(composeValue(composer) { WindowInsets.navigationBars })
    }
}
