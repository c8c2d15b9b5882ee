// Invented name for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.
package viewmodel

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object ViewModelOwnerLocal {
    @JvmField
    val local: LocalViewModelStoreOwner = LocalViewModelStoreOwner

    /** LocalViewModelStoreOwner.current. */
    @JvmStatic
    fun current(composer: Composer): ViewModelStoreOwner? = j2.b_2.a(composer)
}
