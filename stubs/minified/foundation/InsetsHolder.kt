// Invented names for foundation-layout's internal WindowInsetsHolder: InsetsHolder.cache is its
// companion, InsetsHolders.current its current() (the window's insets, one holder per view), and
// `.insets` the holder's navigation bars, which a sheet keeps clear of.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package foundation

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.runtime.Composer
import minified.composeValue

class InsetsHolder internal constructor(val insets: WindowInsets) {
    companion object {
        @JvmField val cache: Any = WindowInsetsHolder.Companion
    }
}

object InsetsHolders {
    @JvmStatic
    fun current(composer: Composer): InsetsHolder = InsetsHolder(composeValue<WindowInsets>(composer) { WindowInsetsHolder.current().navigationBars })
}
