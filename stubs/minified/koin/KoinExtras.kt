// Invented Koin name: KoinExtras.defaultExtras is koin-androidx-compose's @Composable
// defaultExtras(owner), called with the lowered code's composer.
package koin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object KoinExtras {
    // Deprecated in Koin for new code; this is the function the lowered code calls.
    @Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR")
    fun defaultExtras(owner: ViewModelStoreOwner, composer: Composer): CreationExtras {
        val content: @Composable () -> CreationExtras = { org.koin.androidx.compose.defaultExtras(owner) }
        return (content as (Composer, Int) -> CreationExtras)(composer, 0)
    }
}
