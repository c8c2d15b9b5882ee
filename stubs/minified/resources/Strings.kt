// Invented name for ui.res stringResource called with an explicit composer (Mg.a_2.I).
package resources

import androidx.compose.runtime.Composer

object Strings {
    @JvmStatic fun text(id: Int, composer: Composer): String = Mg.a_2.I(id, composer)
}
