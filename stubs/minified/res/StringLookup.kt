// Invented name for ui.res's stringResource, as lowered code calls it.
package res

import androidx.compose.runtime.Composer

object StringLookup {
    /** stringResource(id). */
    @JvmStatic
    fun string(id: Int, composer: Composer): String = Mg.a_2.I(id, composer)
}
