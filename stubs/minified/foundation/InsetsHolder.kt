// Invented names for foundation-layout's internal WindowInsetsHolder, as layout.InsetsHolder stands
// for it: InsetsHolder.cache is its companion, InsetsHolders.current its current().
package foundation

import androidx.compose.runtime.Composer

typealias InsetsHolder = layout.InsetsHolder

object InsetsHolders {
    @JvmStatic
    fun current(composer: Composer): layout.InsetsHolder = layout.InsetsHolder.current(composer)
}
