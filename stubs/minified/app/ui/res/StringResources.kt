// Invented name for stringResource called with an explicit composer (Mg.a_2.I).
package app.ui.res

import androidx.compose.runtime.Composer

object StringResources {
    // The lowered callers hold the composer as Composer? (their Function3 type argument).
    @JvmStatic
    fun getStringResource(id: Int, composer: Composer?): String = Mg.a_2.I(id, composer!!)
}
