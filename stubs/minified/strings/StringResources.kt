// Invented names for stringResource called with an explicit composer (Mg.a_2.I).
package strings

import androidx.compose.runtime.Composer

object StringResources {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = Mg.a_2.I(id, composer)
}

typealias Strings = StringResources
