// Invented name common.CommonFunctions for Koin's default view-model extras (see M7.a_2.j).
// Its app member (deezerIcon) is not library code and is not here.
package common

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.viewmodel.defaultExtras

object CommonFunctions {
    /** Koin defaultExtras(owner); the composer is not needed to read them. */
    @JvmStatic
    fun creationExtras(owner: ViewModelStoreOwner, composer: Composer): CreationExtras = defaultExtras(owner)
}
