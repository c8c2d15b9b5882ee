// Invented name for lifecycle-viewmodel-compose's LocalViewModelStoreOwner, read with the lowered
// code's composer.
package viewmodel

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner

object LocalViewModelStoreOwner {
    /** LocalViewModelStoreOwner.current. */
    @JvmStatic
    fun getCurrent(composer: Composer): ViewModelStoreOwner? = j2.b_2.a(composer)
}
