// Minified name of lifecycle-viewmodel-compose: LocalViewModelStoreOwner.
package j2

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import minified.composeValue

object b_2 {
    /** LocalViewModelStoreOwner.current. */
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? = composeValue(composer) { LocalViewModelStoreOwner.current }
}
